/*
 * Binds a layout of seven views, among them custom progress and check views, under a LinearLayout
 * root, with no data to bind. mapBindings places each view in an eight-entry array according to
 * the static id map. The private constructor passes those slots to the parent, then invalidateAll
 * marks the binding dirty and requests a rebind. executeBindings merely resets the mark.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_bschecking declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivityBscheckingBindingImpl extends ActivityBscheckingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_bs_check, 1);
        sViewsWithIds.put(R.id.bs_progress, 2);
        sViewsWithIds.put(R.id.cpv_check, 3);
        sViewsWithIds.put(R.id.iv_voice, 4);
        sViewsWithIds.put(R.id.rl_bs_check_success, 5);
        sViewsWithIds.put(R.id.rl_bs_check_fail, 6);
        sViewsWithIds.put(R.id.sb_check_again, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBscheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 and seven mapped ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBscheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is bsProgress, cpvCheck, ivVoice, llBsCheck, rlBsCheckFail,
        // rlBsCheckSuccess, sbCheckAgain, which are slots 2, 3, 4, 1, 6, 5 and 7. Slots 6 and 5
        // are both RelativeLayout, so a swap there would compile and run but fill the wrong
        // fields.
        super(bindingComponent, root, 0
            , (com.qualavo.health.common.view.CircleProgressBar) bindings[2]
            , (com.qualavo.health.common.view.CheckPlayView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has been mapped, and setRootTag then binds the root to
        // this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x1 and schedules the first executeBindings.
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
