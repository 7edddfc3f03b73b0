/*
 * Gives the concrete binding for activity_comment_des. The constructor resolves every view with an
 * id into an array slot, hands those slots to the base class, and then marks itself dirty. No
 * variables or observable fields are declared, so executeBindings only clears the dirty flag. That
 * flag is shared under a lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityCommentDesBindingImpl extends ActivityCommentDesBinding {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, from 1 to 16. Slot 0 is left for
        // the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_all_comment, 1);
        sViewsWithIds.put(R.id.ll_comment_title, 2);
        sViewsWithIds.put(R.id.simpleRatingBar, 3);
        sViewsWithIds.put(R.id.tv_fav_comment, 4);
        sViewsWithIds.put(R.id.rv_comment_title, 5);
        sViewsWithIds.put(R.id.rl_sort, 6);
        sViewsWithIds.put(R.id.iv_divider, 7);
        sViewsWithIds.put(R.id.fav_comment_sort, 8);
        sViewsWithIds.put(R.id.result_refresh_layout, 9);
        sViewsWithIds.put(R.id.result_loading, 10);
        sViewsWithIds.put(R.id.rv_common, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.ll_customer_service, 13);
        sViewsWithIds.put(R.id.ll_shop_cart, 14);
        sViewsWithIds.put(R.id.bt_add_cart, 15);
        sViewsWithIds.put(R.id.bt_buy, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * call sets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommentDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers the 16 id-mapped slots plus the root in slot 0. A smaller size would
        // make mapBindings index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each cast takes the slot given to that id
        // above. For example, R.id.bt_add_cart maps to 15, so bindings[15] becomes btAddCart.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.qualavo.health.views.SimpleRatingBar) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then records this binding on the
        // root view so that later lookups by view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with reads in hasPendingBindings and
        // with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never triggers a rebind. With a local field count of 0,
        // nothing is registered to report one.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only marks them as up to
        // date again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
