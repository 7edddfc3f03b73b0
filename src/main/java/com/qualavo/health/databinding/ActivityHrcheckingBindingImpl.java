/*
 * Concrete binding for activity_hrchecking. A static table maps eleven view ids to array slots 1
 * to 11, and mapBindings fills a twelve-slot array from the view tree. The private constructor
 * then casts each slot to its view type for the parent's fields, and slot 0 holds the root
 * LinearLayout. There are no variables, so the synchronized dirty flags only track whether a
 * rebind is pending, and executeBindings clears them.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityHrcheckingBindingImpl extends ActivityHrcheckingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array: for example, R.id.sb_check_again maps to
        // 11, so bindings[11] becomes sbCheckAgain.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 1);
        sViewsWithIds.put(R.id.ll_hr_check, 2);
        sViewsWithIds.put(R.id.tv_check_result, 3);
        sViewsWithIds.put(R.id.bp_progress, 4);
        sViewsWithIds.put(R.id.cpv_check, 5);
        sViewsWithIds.put(R.id.rl_hr_check_success, 6);
        sViewsWithIds.put(R.id.iv_adjust_success, 7);
        sViewsWithIds.put(R.id.rl_hr_check_fail, 8);
        sViewsWithIds.put(R.id.iv_adjust_fail, 9);
        sViewsWithIds.put(R.id.tv_adjust_fail, 10);
        sViewsWithIds.put(R.id.sb_check_again, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHrcheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: 0 for the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHrcheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: bpProgress takes slot
        // 4, ivAdjustFail slot 9, and tvCheckResult slot 3. The two BoldTextView casts take slots
        // 10 and 3.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and no value is stored.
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
            // There are no expressions to apply, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
