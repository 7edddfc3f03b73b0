/*
 * Concrete binding for activity_goods_type. Its static table assigns slots 1 to 23 to view ids,
 * and mapBindings fills a 24-slot array from the root. The private constructor hands those views
 * to the superclass in field order. The root DrawerLayout sits in slot 0 and is exposed through
 * the superclass field drawerLayout, so no separate root reference is kept. A dirty-flag word
 * guarded by synchronized(this) drives hasPendingBindings, and executeBindings only clears it.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

@SuppressWarnings("unchecked")
public class ActivityGoodsTypeBindingImpl extends ActivityGoodsTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts, 1 through 23; the root takes slot 0 and has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.sll_search_goods, 3);
        sViewsWithIds.put(R.id.all_search_text, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_comprehensive_recommendation, 6);
        sViewsWithIds.put(R.id.tv_comprehensive_recommendation, 7);
        sViewsWithIds.put(R.id.iv_comprehensive_recommendation, 8);
        sViewsWithIds.put(R.id.ll_sort, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.iv_sort, 11);
        sViewsWithIds.put(R.id.ll_filter, 12);
        sViewsWithIds.put(R.id.tv_filter, 13);
        sViewsWithIds.put(R.id.iv_filter, 14);
        sViewsWithIds.put(R.id.result_refreshLayout, 15);
        sViewsWithIds.put(R.id.result_loading, 16);
        sViewsWithIds.put(R.id.rv_search_result, 17);
        sViewsWithIds.put(R.id.sll_draw_view, 18);
        sViewsWithIds.put(R.id.et_nprice, 19);
        sViewsWithIds.put(R.id.et_mprice, 20);
        sViewsWithIds.put(R.id.tfl_brand, 21);
        sViewsWithIds.put(R.id.bt_resetting, 22);
        sViewsWithIds.put(R.id.bt_confirm, 23);
    }

    public ActivityGoodsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 = the root plus the 23 ids; adding an id to the table means this size must grow by
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, so the indices jump
        // around. For example, allSearchText takes slot 4 and btConfirm takes slot 23, matching
        // all_search_text and bt_confirm in the table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (com.qualavo.widget.view.BoldTextView) bindings[7]
            , (com.qualavo.widget.view.BoldTextView) bindings[13]
            , (com.qualavo.widget.view.BoldTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The root is reached through drawerLayout, and its tag is cleared just as the other
        // bindings clear mboundView0's.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 and schedules a rebind; the all-ones initial value has been
                // replaced by this point.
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
        // Reports success for any id while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever triggers this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flags makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
