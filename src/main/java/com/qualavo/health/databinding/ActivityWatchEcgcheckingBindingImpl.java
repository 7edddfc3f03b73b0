/*
 * Concrete binding for the ECG checking layout. It finds the sixteen views that have ids, plus the
 * root LinearLayout, in one pass over the tree and hands them to the parent constructor. A single
 * long of dirty flags then records whether a rebind is pending. No variables or observed fields
 * exist here, so executeBindings only clears the flags and writes nothing to the views. The order
 * is construction, then invalidateAll, then requestRebind, and finally executeBindings when the
 * library runs pending bindings.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivityWatchEcgcheckingBindingImpl extends ActivityWatchEcgcheckingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run from 1 to 16 and mapBindings is asked for 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.bt_second_connect, 2);
        sViewsWithIds.put(R.id.bt_unbind, 3);
        sViewsWithIds.put(R.id.bt_time_setting, 4);
        sViewsWithIds.put(R.id.bt_battery, 5);
        sViewsWithIds.put(R.id.bt_hr_check, 6);
        sViewsWithIds.put(R.id.bt_one_check, 7);
        sViewsWithIds.put(R.id.bt_ecg_check, 8);
        sViewsWithIds.put(R.id.bt_bp_check, 9);
        sViewsWithIds.put(R.id.bt_bs_check, 10);
        sViewsWithIds.put(R.id.bt_bo_check, 11);
        sViewsWithIds.put(R.id.bt_tp_check, 12);
        sViewsWithIds.put(R.id.bt_bp_adjust, 13);
        sViewsWithIds.put(R.id.bt_bs_adjust, 14);
        sViewsWithIds.put(R.id.bt_get_health_data, 15);
        sViewsWithIds.put(R.id.bt_get_ecg_data, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWatchEcgcheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree once and returns the filled array, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWatchEcgcheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's alphabetical parameters, so the indices jump
        // around. btBattery comes first and reads bindings[5], because R.id.bt_battery was put at
        // 5; ivStatus comes last and reads bindings[1]. The 0 means no observable fields are
        // tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found through its tag while mapping, so the tag is cleared afterwards.
        // setRootTag then records this binding on root, so a later lookup on the same view finds
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. Bit 0 is the only flag used,
                // because nothing else is bound.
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
        // No variable fields exist, so every variableId is reported as set even though nothing is
        // stored.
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
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
