/*
 * Builds the concrete binding for activity_not_disturb by finding its views once through
 * mapBindings and passing them to the parent constructor. It keeps a single dirty-flag word:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. The class declares no variables and observes no fields, so a rebind does nothing
 * except reset the flag.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class ActivityNotDisturbBindingImpl extends ActivityNotDisturbBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is reserved
   * for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sb_height, 1);
    sViewsWithIds.put(R.id.sb_open, 2);
    sViewsWithIds.put(R.id.sb_start_time, 3);
    sViewsWithIds.put(R.id.sb_end_time, 4);
    sViewsWithIds.put(R.id.sb_important_remind, 5);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to a single
   * pending bit.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public ActivityNotDisturbBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 6 covers the root in slot 0 plus the five id'd views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNotDisturbBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are listed in the parent's parameter order, so slots are taken out of sequence: slot
    // 4, sb_end_time, becomes sbEndTime and slot 1, sb_height, becomes sbHeight.
    super(bindingComponent, root, 0, (SettingBar) bindings[4], (SettingBar) bindings[1], (SettingBar) bindings[5], (SwitchButton) bindings[2], (SettingBar) bindings[3]
        );

    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later bind of the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it immediately.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and reports it as set without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever causes a rebind; the count passed to the parent
    // is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
