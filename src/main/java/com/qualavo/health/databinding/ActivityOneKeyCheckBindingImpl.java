/*
 * Builds the concrete binding for activity_one_key_check by locating its eleven views once through
 * mapBindings and passing them to the parent. A single dirty-flag word records pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. No variables or observable fields are declared, so a rebind only resets the flag.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.common.view.CheckPlayView;
import com.qualavo.health.common.view.CircleProgressBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.view.ShapeButton;

public class ActivityOneKeyCheckBindingImpl extends ActivityOneKeyCheckBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots 1 to 11 of the bindings array; some keys are written as
   * numbers rather than R.id names, but they are used the same way.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362850, 1);
    sViewsWithIds.put(2131362951, 2);
    sViewsWithIds.put(R.id.tv_check_result, 3);
    sViewsWithIds.put(2131362082, 4);
    sViewsWithIds.put(2131362343, 5);
    sViewsWithIds.put(2131363413, 6);
    sViewsWithIds.put(R.id.iv_adjust_success, 7);
    sViewsWithIds.put(2131363412, 8);
    sViewsWithIds.put(R.id.iv_adjust_fail, 9);
    sViewsWithIds.put(R.id.tv_adjust_fail, 10);
    sViewsWithIds.put(2131363550, 11);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public ActivityOneKeyCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover the root in slot 0 plus the eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityOneKeyCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's parameter order rather than in sequence: slot 4 becomes
    // bpProgress, slot 1 becomes ivVoice and slot 11 becomes sbCheckAgain.
    super(bindingComponent, root, 0, (CircleProgressBar) bindings[4], (CheckPlayView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[1], (LinearLayout) bindings[2], (RelativeLayout) bindings[8], (RelativeLayout) bindings[6], (ShapeButton) bindings[11], (BoldTextView) bindings[10], (BoldTextView) bindings[3]
        );

    // Slot 0 is the top view of the layout, here a LinearLayout; the cast fails if the layout's
    // top element changes type.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first rebind runs executeBindings even though it has
    // nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Reduces the flag to one pending bit under the instance lock that hasPendingBindings also
        // takes.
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
    // Any variable id is reported as set, and the value is discarded.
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
        // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
