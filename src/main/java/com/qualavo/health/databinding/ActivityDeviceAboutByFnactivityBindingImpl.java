/*
 * Builds the concrete binding for activity_device_about_by_fnactivity. A static table maps twelve
 * view ids to slots 1 to 12, and mapBindings walks the inflated tree and fills a 13-slot array in
 * which slot 0 is the root LinearLayout. The constructor casts each slot to its view type and
 * hands it to the parent. The layout binds no variables or observables, so the dirty flag only
 * shows whether a binding pass is pending: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it to 0, and hasPendingBindings reads it under the same lock.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityDeviceAboutByFnactivityBindingImpl extends ActivityDeviceAboutByFnactivityBinding {

    /**
     * Null because this layout includes no other binding layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots, and each slot must match the index the
        // constructor reads. For example, R.id.et_custom_name maps to 7 and bindings[7] is cast to
        // EditText, so renumbering only one side gives a ClassCastException or wires the wrong
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchDeviceTb, 1);
        sViewsWithIds.put(R.id.sll_problem_check, 2);
        sViewsWithIds.put(R.id.sb_total_mile, 3);
        sViewsWithIds.put(R.id.sll_sleep_setting, 4);
        sViewsWithIds.put(R.id.tv_sleep_time, 5);
        sViewsWithIds.put(R.id.sb_custom_name, 6);
        sViewsWithIds.put(R.id.et_custom_name, 7);
        sViewsWithIds.put(R.id.sb_touch_protect, 8);
        sViewsWithIds.put(R.id.sb_ota_update, 9);
        sViewsWithIds.put(R.id.iv_new_version, 10);
        sViewsWithIds.put(R.id.sb_factory_setting, 11);
        sViewsWithIds.put(R.id.unbindDevice, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceAboutByFnactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: one slot for the root plus the twelve ids in the table. It must
        // grow whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAboutByFnactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observable. The arguments follow the
        // parent constructor's alphabetical order, which is why the slot indices jump around.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.qualavo.widget.layout.SettingBar) bindings[6]
            , (com.qualavo.widget.layout.SettingBar) bindings[11]
            , (com.qualavo.widget.layout.SettingBar) bindings[9]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has finished locating views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind request; it also replaces
        // the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because nothing else in this layout can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares a lock with invalidateAll and executeBindings, so it cannot see a
            // 64-bit write from another thread halfway done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id is accepted, the value is not stored, and true is
        // returned.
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
            // There is nothing to write into the views, so this only marks the pass as done. Right
            // after the constructor hasPendingBindings returns true; after this runs it returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
