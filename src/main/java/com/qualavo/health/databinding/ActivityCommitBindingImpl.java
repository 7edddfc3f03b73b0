/*
 * Concrete binding for activity_commit, a layout with no variables and no observed fields, so each
 * rebind only clears a dirty flag. The static table sViewsWithIds gives each id'd view a slot in
 * an Object array. mapBindings fills that array by walking the view tree, with slot 0 holding the
 * root RelativeLayout, and the private constructor casts each slot into the base-class fields.
 * invalidateAll sets the single dirty bit and asks for a rebind; executeBindings clears it, and
 * after that hasPendingBindings returns false.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.views.SimpleRatingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public class ActivityCommitBindingImpl extends ActivityCommitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers must match the indexes cast in the private constructor. Slot 0 belongs to
    // the root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_commit, 1);
    sViewsWithIds.put(R.id.simpleRatingBar, 2);
    sViewsWithIds.put(R.id.ll_upload_photo, 3);
    sViewsWithIds.put(R.id.rv_photo, 4);
    sViewsWithIds.put(R.id.edit_text, 5);
    sViewsWithIds.put(R.id.sb_release, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCommitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (ShapeButton) bindings[6]
        , (SimpleRatingBar) bindings[2]
        , (TitleBar) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag has already been used by mapBindings and is cleared here. setRootTag
    // then tags the root with this binding so the binding can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The write happens under the lock so it cannot interleave with the clear in
        // executeBindings.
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
      // No view takes a bound value, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
