/*
 * Concrete binding for activity_select_wifi: mapBindings builds a six-slot array from the inflated
 * tree, and the private constructor passes slots 1 to 5 to the superclass in its parameter order,
 * then tags the root and calls invalidateAll. With no variables, the only state kept is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the binding's monitor.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_select_wifi declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivitySelectWifiBindingImpl extends ActivitySelectWifiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_current_wifi, 1);
        sViewsWithIds.put(R.id.et_wifi_name, 2);
        sViewsWithIds.put(R.id.et_wifi_password, 3);
        sViewsWithIds.put(R.id.tb_show_password, 4);
        sViewsWithIds.put(R.id.sb_confirm, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, then tv_current_wifi, et_wifi_name, et_wifi_password,
        // tb_show_password and sb_confirm at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants its views alphabetically while slots follow the put order, so the
        // indexes run 2, 3, 5, 4, 1: etWifiName is slot 2, etWifiPassword 3, sbConfirm 5,
        // tbShowPassword 4 and tvCurrentWifi 1. Slots 2 and 3 are both EditText, so swapping them
        // would pass the casts silently.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on root
        // for lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it now.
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
        // Any variable id is reported as set; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked so the reset cannot interleave with invalidateAll from another thread.
        synchronized(this) {
            // The layout declares no variables, so there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
