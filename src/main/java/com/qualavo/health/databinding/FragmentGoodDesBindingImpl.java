/*
 * Locates the twenty-eight named views of fragment_good_des plus the root, and tracks whether a
 * rebind is pending. The static table assigns each view id a slot, mapBindings fills an array by
 * those slots, and the private constructor casts each slot into the parent's constructor. The
 * layout has no variables or observed fields, so the dirty flag is only set on invalidation and
 * cleared on execution.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class FragmentGoodDesBindingImpl extends FragmentGoodDesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values are slot indexes into the mapBindings result. Slot 0 is the root, so the ids run from
     * 1 to 28 with none repeated.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_goods_price, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_goods_des, 5);
        sViewsWithIds.put(R.id.ll_collect, 6);
        sViewsWithIds.put(R.id.iv_collect, 7);
        sViewsWithIds.put(R.id.ll_selected, 8);
        sViewsWithIds.put(R.id.tv_select_goods, 9);
        sViewsWithIds.put(R.id.ll_address, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.tv_yolo, 12);
        sViewsWithIds.put(R.id.tv_comment_num, 13);
        sViewsWithIds.put(R.id.tv_fav_comment, 14);
        sViewsWithIds.put(R.id.iv_jump_to_all_comment, 15);
        sViewsWithIds.put(R.id.rl_comment, 16);
        sViewsWithIds.put(R.id.circleImageView, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.simpleRatingBar, 20);
        sViewsWithIds.put(R.id.tv_size_color, 21);
        sViewsWithIds.put(R.id.tv_comment_des, 22);
        sViewsWithIds.put(R.id.rv_commit_photo, 23);
        sViewsWithIds.put(R.id.sb_all_comment, 24);
        sViewsWithIds.put(R.id.rv_content, 25);
        sViewsWithIds.put(R.id.ll_title, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
        sViewsWithIds.put(R.id.iv_share, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGoodDesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 28 ids in sViewsWithIds plus slot 0 for the root. If an id is added to the
        // table without raising this count, its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentGoodDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentGoodDesBinding's parameter order, not slot order. For example,
        // circleImageView is the second argument but comes from slot 17, and ivBack is third but
        // comes from slot 27.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.qualavo.health.views.SimpleRatingBar) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.qualavo.widget.view.BoldTextView) bindings[4]
            , (com.qualavo.widget.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (com.qualavo.widget.view.BoldTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        // The cast requires the layout root in slot 0 to be a FrameLayout; any other root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run with all bits set. This call lowers the
        // flags to 0x1 and asks for a rebind.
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
            // Any non-zero value means a rebind is still outstanding. Only executeBindings resets
            // it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set while nothing is
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent constructor, no field id can arrive, and false
        // keeps any change from triggering a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Evaluates nothing. It only clears the flag so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
