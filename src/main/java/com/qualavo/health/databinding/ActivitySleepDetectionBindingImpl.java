/*
 * Builds the sleep detection binding from an inflated tree by mapping eleven ids to slots 1 to 11
 * and casting each slot into the matching base class field, with slot 0 kept as the root. Its
 * rebind state is a single dirty flag: set by invalidateAll, cleared by executeBindings, and read
 * by hasPendingBindings.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_sleep_detection declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivitySleepDetectionBindingImpl extends ActivitySleepDetectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow the order in which the base constructor takes its views, so slot n becomes its
     * nth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.sb, 1);
        sViewsWithIds.put(R.id.sb60_minute, 2);
        sViewsWithIds.put(R.id.sb60_minute_open, 3);
        sViewsWithIds.put(R.id.sb_end_time, 4);
        sViewsWithIds.put(R.id.sb_lunch_not_disturb, 5);
        sViewsWithIds.put(R.id.sb_lunch_not_disturb_open, 6);
        sViewsWithIds.put(R.id.sb_open, 7);
        sViewsWithIds.put(R.id.sb_start_time, 8);
        sViewsWithIds.put(R.id.sll_lsrm_setting, 9);
        sViewsWithIds.put(R.id.tv_lsrm_des, 10);
        sViewsWithIds.put(R.id.tv_lunch_not_disturb, 11);
    }
    /**
     * Root view from slot 0, kept only so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySleepDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers the root in slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySleepDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 6 and 7 are cast to SwitchButton, 9 to ShapeLinearLayout, 10 and 11 to TextView
        // and the rest to SettingBar; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.qualavo.widget.layout.SettingBar) bindings[1]
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[6]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the scheduled pass runs on a fully built
        // object.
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
            // Starts true: the flag begins with every bit set, becomes 1 in the constructor, and
            // only executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and the value is dropped, as there are no variables to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing registers for change callbacks.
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
