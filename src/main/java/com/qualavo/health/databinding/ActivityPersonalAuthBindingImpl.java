/*
 * Concrete binding for the activity_personal_auth layout with no variables and no expressions. The
 * constructor maps 22 slots, passes 21 views to the superclass and keeps the root for itself, and
 * each binding pass only clears the dirty flags.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityPersonalAuthBindingImpl extends ActivityPersonalAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Every non-root view is found by its id, each put assigning a slot from 1 to 21; slot 0 is the
   * root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363908, 1);
    sViewsWithIds.put(R.id.ll_notice, 2);
    sViewsWithIds.put(2131363657, 3);
    sViewsWithIds.put(2131363968, 4);
    sViewsWithIds.put(2131363612, 5);
    sViewsWithIds.put(2131362519, 6);
    sViewsWithIds.put(2131363661, 7);
    sViewsWithIds.put(2131363514, 8);
    sViewsWithIds.put(2131362475, 9);
    sViewsWithIds.put(2131363598, 10);
    sViewsWithIds.put(2131362508, 11);
    sViewsWithIds.put(2131362526, 12);
    sViewsWithIds.put(2131362474, 13);
    sViewsWithIds.put(2131363468, 14);
    sViewsWithIds.put(2131362984, 15);
    sViewsWithIds.put(2131362542, 16);
    sViewsWithIds.put(2131362919, 17);
    sViewsWithIds.put(2131363552, 18);
    sViewsWithIds.put(2131364139, 19);
    sViewsWithIds.put(2131363782, 20);
    sViewsWithIds.put(2131364204, 21);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonalAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root plus the 21 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (EditText) bindings[13]
    , (EditText) bindings[9]
    , (EditText) bindings[11]
    , (EditText) bindings[6]
    , (EditText) bindings[12]
    , (EditText) bindings[16]
    , (ShapeLinearLayout) bindings[17]
    , (LinearLayout) bindings[2]
    , (ShapeLinearLayout) bindings[15]
    , (RecyclerView) bindings[14]
    , (SettingBar) bindings[8]
    , (SettingBar) bindings[18]
    , (SettingBar) bindings[10]
    , (SettingBar) bindings[5]
    , (SettingBar) bindings[3]
    , (SettingBar) bindings[7]
    , (ShapeLinearLayout) bindings[20]
    , (TitleBar) bindings[1]
    , (TagFlowLayout) bindings[4]
    , (TextView) bindings[19]
    , (TextView) bindings[21]
    );
    // The root RelativeLayout is kept privately; clearing its tag and calling setRootTag links the
    // root view to this binding.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices because a pass has no work beyond clearing the flags.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value, so a caller is never told a variable is
    // unknown.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, a pass just clears the flags, which makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
