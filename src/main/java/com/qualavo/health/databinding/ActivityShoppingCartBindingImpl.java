/*
 * Concrete shopping-cart binding that only locates views. The constructor asks mapBindings for ten
 * slots, casts slots 1 to 9 into the superclass fields and keeps slot 0 as the root
 * RelativeLayout. There are no variables and no observed fields, so the dirty-flag cycle
 * (invalidateAll sets 0x1, executeBindings clears it) changes nothing on screen.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are slots in the bindings array, and each must match the index the constructor
    // casts. For example, cb_all_selected at 5 becomes bindings[5] as a CheckBox.
    sViewsWithIds.put(R.id.tb_cart, 1);
    sViewsWithIds.put(R.id.result_refreshLayout, 2);
    sViewsWithIds.put(R.id.result_loading, 3);
    sViewsWithIds.put(R.id.rv_shop_cart, 4);
    sViewsWithIds.put(R.id.cb_all_selected, 5);
    sViewsWithIds.put(R.id.tv_all_selected, 6);
    sViewsWithIds.put(R.id.tv_total, 7);
    sViewsWithIds.put(R.id.tv_total_price, 8);
    sViewsWithIds.put(R.id.sb_balance, 9);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: slot 0 for the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (com.qualavo.health.common.view.LoadingLayout) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.hjq.shape.view.ShapeButton) bindings[9]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every id and stores nothing; the layout has no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the word is the whole pass, which keeps hasPendingBindings true only until the
    // first executeBindings after an invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
