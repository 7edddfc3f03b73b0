/*
 * Builds the concrete binding for fragment_shop_backup by mapping the layout's views into a
 * 14-slot array and passing slots 1 to 13 to the parent's typed fields. The static id table
 * decides which slot each view lands in. A dirty-flag word, guarded by synchronizing on the
 * binding, records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. setVariable accepts any id and
 * stores nothing. onFieldChange never marks anything dirty.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * fragment_shop_backup declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class FragmentShopBackupBindingImpl extends FragmentShopBackupBinding {

    /**
     * This is null because mapBindings has no included layouts to bind here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.sll_search_goods, 1);
        sViewsWithIds.put(R.id.iv_shop_cart, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.rv_shop, 5);
        sViewsWithIds.put(R.id.rv_goods_shop, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.titleLinerLayout, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.vp_shop, 10);
        sViewsWithIds.put(R.id.coordinatorScrollView, 11);
        sViewsWithIds.put(R.id.result_refreshLayout, 12);
        sViewsWithIds.put(R.id.result_loading, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the 13 ids in sViewsWithIds, so the highest
        // index, 13 for result_loading, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShopBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It passes 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.qualavo.health.common.view.CoordinatorScrollview) bindings[11]
            , (com.qualavo.health.ui.shop.adapter.BannerIndicator) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Slot 0 is the root LinearLayout; it has no id entry, so it lives only in this private
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared here, and setRootTag then stores this binding on root, which is how a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty flag so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; the field starts at all ones, so hasPendingBindings
                // reports true even before this call.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // It returns true for any variable id and keeps nothing, since the layout declares none.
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
            // The layout declares no variables, so there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
