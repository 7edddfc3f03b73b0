/*
 * Connects the views of activity_bpchecking to the fields declared in ActivityBpcheckingBinding. A
 * static table maps eleven view ids to slots 1 to 11, mapBindings fills a 12-slot array with the
 * root in slot 0, and the private constructor passes those views to the parent in its field order.
 * The layout has no variables and no observed fields. A binding pass therefore does nothing beyond
 * clearing the single dirty bit that invalidateAll sets.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBpcheckingBindingImpl extends ActivityBpcheckingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 11. Slot 0 is reserved for the root that mapBindings always
        // stores there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 1);
        sViewsWithIds.put(R.id.ll_bp_check, 2);
        sViewsWithIds.put(R.id.tv_check_result, 3);
        sViewsWithIds.put(R.id.bp_progress, 4);
        sViewsWithIds.put(R.id.cpv_check, 5);
        sViewsWithIds.put(R.id.rl_bp_check_success, 6);
        sViewsWithIds.put(R.id.iv_adjust_success, 7);
        sViewsWithIds.put(R.id.rl_bp_check_fail, 8);
        sViewsWithIds.put(R.id.iv_adjust_fail, 9);
        sViewsWithIds.put(R.id.tv_adjust_fail, 10);
        sViewsWithIds.put(R.id.sb_check_again, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBpcheckingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBpcheckingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that holds the view for that parameter. For example, the
        // check-again button comes from slot 11 and the result text from slot 3. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.qualavo.health.common.view.CircleProgressBar) bindings[4]
            , (com.qualavo.health.common.view.CheckPlayView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (com.qualavo.widget.view.BoldTextView) bindings[10]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            );
        // The root LinearLayout occupies slot 0. Clearing its marker tag and calling setRootTag
        // ties this binding to the root so it can be retrieved from the view, and invalidateAll
        // schedules the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 is defined, so a full invalidation is just that one bit.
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
        // No variables exist in this layout, so any id is reported as handled and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no notification can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work in a pass is clearing the flags.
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
