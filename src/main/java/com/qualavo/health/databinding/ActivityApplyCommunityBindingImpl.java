/*
 * Creates the concrete binding for R.layout.activity_apply_community by mapping each view with an
 * id to a numbered slot and passing the cast slots up to the parent constructor. The layout binds
 * no variables, so invalidateAll, requestRebind and executeBindings only set and clear
 * mDirtyFlags. That flag is what hasPendingBindings reports, and every access to it holds the
 * instance lock.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityApplyCommunityBindingImpl extends ActivityApplyCommunityBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array, with slot 0 reserved for the root. For example
        // R.id.et_address maps to slot 12, which becomes the first constructor argument,
        // etAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_community, 1);
        sViewsWithIds.put(R.id.sb_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.sb_service_time, 4);
        sViewsWithIds.put(R.id.sb_age, 5);
        sViewsWithIds.put(R.id.et_manager_name, 6);
        sViewsWithIds.put(R.id.sb_legal_person, 7);
        sViewsWithIds.put(R.id.et_manager_wechat, 8);
        sViewsWithIds.put(R.id.et_manager_phone, 9);
        sViewsWithIds.put(R.id.sb_location, 10);
        sViewsWithIds.put(R.id.tv_area, 11);
        sViewsWithIds.put(R.id.et_address, 12);
        sViewsWithIds.put(R.id.srl_qcode, 13);
        sViewsWithIds.put(R.id.sb_qcode, 14);
        sViewsWithIds.put(R.id.sb_apply, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers the 15 mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A cast that does not match the view class in the layout throws ClassCastException during
     * construction.
     */
    private ActivityApplyCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (com.qualavo.widget.layout.SettingBar) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[10]
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[14]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // The root LinearLayout sits in slot 0. Its tag was only a marker for mapBindings, so it
        // is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Must follow the field assignments; it sets the dirty flag and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so nothing is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
