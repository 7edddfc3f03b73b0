/*
 * Maps the time detection layout's views into ActivityTimeDetectionBinding without binding any
 * variable or observing any data. The constructor collects nine views by id, clears the root
 * LinearLayout's tag, and marks the binding dirty. executeBindings does no view work and only
 * clears the flag, so after the first pass hasPendingBindings reports false until invalidateAll
 * runs again.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivityTimeDetectionBindingImpl extends ActivityTimeDetectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from view ids; slot 0 is the root LinearLayout, which is absent from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_height, 1);
        sViewsWithIds.put(R.id.sb_open, 2);
        sViewsWithIds.put(R.id.sb_time_slot, 3);
        sViewsWithIds.put(R.id.sb_time, 4);
        sViewsWithIds.put(R.id.cb_hr, 5);
        sViewsWithIds.put(R.id.cb_bo, 6);
        sViewsWithIds.put(R.id.cb_bp, 7);
        sViewsWithIds.put(R.id.cb_tp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTimeDetectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTimeDetectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Arguments follow the superclass parameter order, so cb_bo at slot
        // 6 is passed first and sb_time_slot at slot 3 last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (com.qualavo.widget.layout.SettingBar) bindings[1]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[4]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the only bit this binding ever sets.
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
        // Accepts every variable id and reports it as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: there are no observable fields, so no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing here is all a pass does, and it is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
