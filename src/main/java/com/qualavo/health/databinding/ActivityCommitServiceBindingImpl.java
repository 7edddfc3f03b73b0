/*
 * Concrete binding for activity_commit_service, which has no variables or observed fields. Each
 * view with an id gets a slot in sViewsWithIds, and mapBindings walks the tree and fills an
 * eight-element array, with slot 0 holding the root RelativeLayout. The private constructor casts
 * the slots into the base-class fields by slot number. The dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.views.SimpleRatingBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public class ActivityCommitServiceBindingImpl extends ActivityCommitServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these ids take slots 1 to 7. Each number must match a cast index in
    // the private constructor.
    sViewsWithIds.put(R.id.tb_commit, 1);
    sViewsWithIds.put(R.id.tv_title1, 2);
    sViewsWithIds.put(R.id.server_simpleRatingBar, 3);
    sViewsWithIds.put(R.id.et_server, 4);
    sViewsWithIds.put(R.id.platform_simpleRatingBar, 5);
    sViewsWithIds.put(R.id.et_platform, 6);
    sViewsWithIds.put(R.id.sb_release, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommitServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityCommitServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the arguments follows the base constructor, not the slot order. For example,
    // etPlatform comes from slot 6 and etServer from slot 4, so the indexes must stay in step with
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (EditText) bindings[6]
        , (EditText) bindings[4]
        , (SimpleRatingBar) bindings[5]
        , (ShapeButton) bindings[7]
        , (SimpleRatingBar) bindings[3]
        , (TitleBar) bindings[1]
        , (BoldTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The layout tag was used by mapBindings and is cleared here. setRootTag then tags the root
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write happens under the lock so that a concurrent executeBindings cannot clear the
        // flag halfway through.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound into views, so clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
}
