/*
 * Connects the views of one inflated layout to typed fields, with no data expressions to evaluate.
 * A static table maps view ids to slots. mapBindings fills a 13-slot array from the inflated tree,
 * and the private constructor passes slots 1 to 12 to the parent class in that class's parameter
 * order. There are no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBpadjustingBindingImpl extends ActivityBpadjustingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is not listed
        // because mapBindings puts the root there, so the listed slots run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 1);
        sViewsWithIds.put(2131362894, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.bp_progress, 4);
        sViewsWithIds.put(R.id.cpv_check, 5);
        sViewsWithIds.put(R.id.tv_notice1, 6);
        sViewsWithIds.put(R.id.rl_adjust_success, 7);
        sViewsWithIds.put(R.id.iv_adjust_success, 8);
        sViewsWithIds.put(R.id.rl_adjust_fail, 9);
        sViewsWithIds.put(R.id.iv_adjust_fail, 10);
        sViewsWithIds.put(R.id.tv_adjust_fail, 11);
        sViewsWithIds.put(2131363512, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBpadjustingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBpadjustingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen to match the parent's parameter order, not slot order; for example, the
        // progress bar comes from slot 4 and the voice image from slot 1. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.qualavo.health.common.view.CircleProgressBar) bindings[4]
            , (com.qualavo.health.common.view.CheckPlayView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (com.qualavo.widget.view.BoldTextView) bindings[11]
            , (com.qualavo.widget.view.BoldTextView) bindings[6]
            );
        // The root is taken from slot 0. Its marker tag is cleared once mapping is done, and
        // setRootTag records this binding on the root so it can be looked up from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so this replaces whatever the field held
                // with the single rebind-everything bit.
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
        // The layout declares no variables, so every id is reported as set and nothing is stored.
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
            // There are no expressions to apply, so a pass only marks the binding as no longer
            // pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
