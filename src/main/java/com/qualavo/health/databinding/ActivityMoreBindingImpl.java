/*
 * Concrete binding for activity_more that walks the inflated tree once and collects the root and
 * nine id-marked views into an array, which it hands to the parent constructor. The layout binds
 * no variables or observables, so the dirty-flag cycle only records whether a rebind is pending.
 * invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sb_light_screen, 1);
        sViewsWithIds.put(R.id.sb_light_screen_open, 2);
        sViewsWithIds.put(R.id.sb_light_screen_time, 3);
        sViewsWithIds.put(R.id.sb_setting_time, 4);
        sViewsWithIds.put(R.id.sb_find_watch, 5);
        sViewsWithIds.put(R.id.sb_vibrate, 6);
        sViewsWithIds.put(R.id.sb_vibrate_open, 7);
        sViewsWithIds.put(R.id.sb_weather, 8);
        sViewsWithIds.put(R.id.sb_weather_open, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must stay one above the largest slot in sViewsWithIds, or mapBindings would
        // have no room for sb_weather_open.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: sbFindWatch comes first there but
        // R.id.sb_find_watch put it in slot 5, so bindings[5] is passed first. A local field count
        // of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.qualavo.widget.layout.SettingBar) bindings[5]
                , (com.qualavo.widget.layout.SettingBar) bindings[1]
                , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[2]
                , (com.qualavo.widget.layout.SettingBar) bindings[3]
                , (com.qualavo.widget.layout.SettingBar) bindings[4]
                , (com.qualavo.widget.layout.SettingBar) bindings[6]
                , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[7]
                , (com.qualavo.widget.layout.SettingBar) bindings[8]
                , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[9]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag only served to locate it during mapping, and it is cleared before
        // setRootTag stores this binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first frame or executePendingBindings runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the single bit, under the same lock that
                // executeBindings and hasPendingBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted and stores nothing, since there are no variable fields to
        // hold the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change arriving here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending mark; no view properties are set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
