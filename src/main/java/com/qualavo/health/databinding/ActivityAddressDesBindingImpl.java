/*
 * Wires the activity_address_des layout to ActivityAddressDesBinding. mapBindings collects ten
 * views, from three EditText inputs to a title bar, a switch and a save button, into an
 * eleven-slot array. The private constructor casts each slot to the type the superclass expects.
 * After the root is tagged, invalidateAll queues one rebind, which only resets the dirty flag
 * because the layout has no variables.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_address_des declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivityAddressDesBindingImpl extends ActivityAddressDesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed in name order and numbered 1 to 10. The superclass constructor takes its
        // views in this same order, so slot n feeds the n-th view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.et_area_des, 1);
        sViewsWithIds.put(R.id.et_mobile_num, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
        sViewsWithIds.put(R.id.ll_phone_head, 5);
        sViewsWithIds.put(R.id.sb_open, 6);
        sViewsWithIds.put(R.id.sb_save_address, 7);
        sViewsWithIds.put(R.id.tb_address_des, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.tv_phone_head, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten ids plus the root at slot 0 give the array size 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddressDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to LinearLayout and slots 9 and 10 to TextView. A view of another type
        // under those ids would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Every id and value is accepted and ignored.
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
