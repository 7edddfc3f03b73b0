/*
 * Concrete binding for activity_device_about. One walk of the inflated tree fills a nine-slot
 * array with the LinearLayout root and the eight id'd views, which the private constructor passes
 * to the parent in its parameter order. No expressions are bound, so the dirty flag only tracks
 * whether a pass is pending. invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityDeviceAboutBindingImpl extends ActivityDeviceAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 8, and the constructor reads them back by
        // number; for example, sb_ota_version at slot 5 becomes sbOtaVersion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchDeviceTb, 1);
        sViewsWithIds.put(R.id.sll_problem_check, 2);
        sViewsWithIds.put(R.id.sb_ots_update, 3);
        sViewsWithIds.put(R.id.iv_new_version, 4);
        sViewsWithIds.put(R.id.sb_ota_version, 5);
        sViewsWithIds.put(R.id.sb_change_language, 6);
        sViewsWithIds.put(R.id.sb_factory_setting, 7);
        sViewsWithIds.put(R.id.unbindDevice, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus slots 1 to 8; it must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts name the concrete widget types, so putting a different view class under one of
        // these ids makes construction fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[6]
            , (com.qualavo.widget.layout.SettingBar) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1; any nonzero value counts as a pending
                // pass.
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
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a pass only clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
