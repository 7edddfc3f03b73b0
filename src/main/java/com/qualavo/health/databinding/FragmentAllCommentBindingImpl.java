/*
 * Concrete binding for the all-comments fragment layout. It finds the thirteen views that have
 * ids, plus the root LinearLayout, in one pass and passes them up to fill the public fields. A
 * single dirty-flag long records whether a rebind is pending. With no variables or observed
 * fields, executeBindings only clears the flags, and setVariable and onFieldChange do nothing. The
 * flow is construct, invalidateAll, requestRebind, and then executeBindings when pending bindings
 * run.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class FragmentAllCommentBindingImpl extends FragmentAllCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root, which gives 14 array entries for 13 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_comment_title, 3);
        sViewsWithIds.put(R.id.simpleRatingBar, 4);
        sViewsWithIds.put(R.id.tv_fav_comment, 5);
        sViewsWithIds.put(R.id.rv_comment_title, 6);
        sViewsWithIds.put(R.id.rl_sort, 7);
        sViewsWithIds.put(R.id.tv_time_sort, 8);
        sViewsWithIds.put(R.id.iv_divider, 9);
        sViewsWithIds.put(R.id.tv_fav_comment_sort, 10);
        sViewsWithIds.put(R.id.result_refreshLayout, 11);
        sViewsWithIds.put(R.id.result_loading, 12);
        sViewsWithIds.put(R.id.rv_common, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must match the highest slot plus one; a smaller count would leave
        // rv_common's slot 13 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAllCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's alphabetical parameter order. ivBack comes first and
        // reads bindings[2], where R.id.iv_back was mapped; resultLoading reads bindings[12] and
        // resultRefreshLayout reads bindings[11]. The 0 tells the base class to track no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.qualavo.health.views.SimpleRatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then stores this binding
        // on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag, so 0x1 is enough to mark everything for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings use when they
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id is reported as set while nothing is kept.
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
            // Resetting to 0 ends the pending state; no view is touched, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
