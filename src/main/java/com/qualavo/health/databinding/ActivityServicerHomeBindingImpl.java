/*
 * Concrete binding for activity_servicer_home that finds the layout's views once, at construction,
 * and hands them to the abstract base class's fields. The static sViewsWithIds table tells
 * ViewDataBinding.mapBindings which array slot each view id fills, and the private constructor
 * casts those slots into the base constructor. The layout binds no expressions, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears a single flag.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityServicerHomeBindingImpl extends ActivityServicerHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings builds. Slot 0 is
        // filled with the root view rather than from this table. Slot 14 is keyed by a numeric id
        // that is used as it stands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_publish, 1);
        sViewsWithIds.put(R.id.circleImageView, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_gold_service, 4);
        sViewsWithIds.put(R.id.tv_isAuth, 5);
        sViewsWithIds.put(R.id.rv_service_label, 6);
        sViewsWithIds.put(R.id.tv_isCollection, 7);
        sViewsWithIds.put(R.id.iv_isCompany, 8);
        sViewsWithIds.put(R.id.tv_company_name, 9);
        sViewsWithIds.put(R.id.tv_service_year, 10);
        sViewsWithIds.put(R.id.tv_service_num, 11);
        sViewsWithIds.put(R.id.iv_star, 12);
        sViewsWithIds.put(R.id.tv_star_num, 13);
        sViewsWithIds.put(2131364376, 14);
        sViewsWithIds.put(R.id.result_refreshLayout, 15);
        sViewsWithIds.put(R.id.result_loading, 16);
        sViewsWithIds.put(R.id.rv_history_service, 17);
        sViewsWithIds.put(R.id.sb_connect_ta, 18);
        sViewsWithIds.put(R.id.sb_publish, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityServicerHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must stay one more than the highest slot in sViewsWithIds, which is 19, so that
        // every mapped view has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityServicerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each cast names its
        // own slot from sViewsWithIds. For example, tbPublish receives bindings[1] because
        // R.id.tb_publish maps to 1. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qualavo.health.common.view.LoadingLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker that mapping relied on. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for the whole layout, and this assignment replaces the initial
                // all-ones value.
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
        // There are no observed fields, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock that invalidateAll takes, so a request
        // made after this point keeps its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
