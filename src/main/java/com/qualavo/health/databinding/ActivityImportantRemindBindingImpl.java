/*
 * Concrete binding for activity_important_remind. It maps the tree's views to array slots, hands
 * six of them to the parent constructor and keeps the root LinearLayout itself. The layout binds
 * no variables, so a rebind only clears a dirty-flag word.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivityImportantRemindBindingImpl extends ActivityImportantRemindBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the array that mapBindings returns. Slot 0 is left for the
    // root, so 7 slots are requested below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sb_sms_alerts, 1);
    sViewsWithIds.put(R.id.sb_sb_sms_alerts_open, 2);
    sViewsWithIds.put(R.id.sb_call_remind, 3);
    sViewsWithIds.put(R.id.sb_call_remind_open, 4);
    sViewsWithIds.put(R.id.sb_wechart_remind, 5);
    sViewsWithIds.put(R.id.sb_wechart_remind_open, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityImportantRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityImportantRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, sbCallRemind
    // comes first and takes bindings[3], the slot that R.id.sb_call_remind got above.
    super(bindingComponent, root, 0
      , (com.qualavo.widget.layout.SettingBar) bindings[3]
      , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[4]
      , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[2]
      , (com.qualavo.widget.layout.SettingBar) bindings[1]
      , (com.qualavo.widget.layout.SettingBar) bindings[5]
      , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a bit makes hasPendingBindings return true until executeBindings clears it;
        // requestRebind then schedules that run.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable fields exist here, so nothing is stored, and every id, known or not, yields
    // true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
