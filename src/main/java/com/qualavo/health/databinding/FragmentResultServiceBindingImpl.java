/*
 * Builds the typed binding for the service result layout: a root LinearLayout and fifteen mapped
 * children. A single mapBindings pass fills a sixteen-slot array by id. The private constructor
 * casts slots 1 to 15 into FragmentResultServiceBinding in that class's parameter order and keeps
 * slot 0 itself. Construction leaves the dirty flag at 1 via invalidateAll, and executeBindings
 * sets it to 0.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * fragment_result_service declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class FragmentResultServiceBindingImpl extends FragmentResultServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots come in threes (text, icon, then container): area takes 1 to 3, service range 4 to
        // 6, score 7 to 9 and service number 10 to 12. The list is 13, the refresh layout 14 and
        // the loading view 15.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_area, 1);
        sViewsWithIds.put(R.id.iv_area, 2);
        sViewsWithIds.put(R.id.ll_area, 3);
        sViewsWithIds.put(R.id.tv_service_range, 4);
        sViewsWithIds.put(R.id.iv_service_range, 5);
        sViewsWithIds.put(R.id.ll_service_range, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.iv_score, 8);
        sViewsWithIds.put(R.id.ll_score, 9);
        sViewsWithIds.put(R.id.tv_service_num, 10);
        sViewsWithIds.put(R.id.iv_service_num, 11);
        sViewsWithIds.put(R.id.ll_service_num, 12);
        sViewsWithIds.put(R.id.rv_search_result, 13);
        sViewsWithIds.put(R.id.result_refreshLayout, 14);
        sViewsWithIds.put(R.id.result_loading, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentResultServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 counts the root plus slots 1 to 15, and it must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentResultServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: ivArea takes bindings[2] and ivScore takes bindings[8], matching the trios above.
        // Slots 15 and 14 are cast to LoadingLayout and SmartRefreshLayout, so a different view
        // class at those ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared after mapping has read the root's plain tag; setRootTag then ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initializer, which ran as soon as super returned;
                // hasPendingBindings reports true until executeBindings stores 0.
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
