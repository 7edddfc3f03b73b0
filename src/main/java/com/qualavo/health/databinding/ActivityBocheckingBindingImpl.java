/*
 * Binds the eleven views of the activity_bochecking layout, whose root is a LinearLayout. It has
 * no variables or observed fields. The constructor maps the views by id into an array, passes them
 * to the abstract parent and schedules a first rebind. Rebinding only clears the dirty flag,
 * because no expressions are evaluated.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBocheckingBindingImpl extends ActivityBocheckingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table mixes literal ids with R.id constants, but both kinds act only as keys. Each
        // value is a slot index from 1 to 11, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 1);
        sViewsWithIds.put(2131362907, 2);
        sViewsWithIds.put(R.id.tv_check_result, 3);
        sViewsWithIds.put(2131362082, 4);
        sViewsWithIds.put(2131362343, 5);
        sViewsWithIds.put(2131363393, 6);
        sViewsWithIds.put(R.id.iv_adjust_success, 7);
        sViewsWithIds.put(2131363392, 8);
        sViewsWithIds.put(R.id.iv_adjust_fail, 9);
        sViewsWithIds.put(R.id.tv_adjust_fail, 10);
        sViewsWithIds.put(2131363550, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBocheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBocheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by view, not position. For example, R.id.tv_check_result is in
        // slot 3 and is passed last, as tvCheckResult. R.id.iv_adjust_success, in slot 7, becomes
        // the fourth argument, ivAdjustSuccess.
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the root has been tagged, so the rebind it requests applies to a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the binding dirty, so hasPendingBindings reports true until
                // executeBindings resets it to zero.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
