/*
 * Concrete binding for activity_device_setting. It walks the inflated view tree once, picks out
 * the seventeen views that have ids plus the root, and passes them to the parent constructor. The
 * layout has no variables or expressions, so the rebind cycle tracks only one dirty bit.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set, all under the instance lock.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityDeviceSettingBindingImpl extends ActivityDeviceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_setting, 1);
        sViewsWithIds.put(R.id.et_device_name, 2);
        sViewsWithIds.put(R.id.sb_device_version, 3);
        sViewsWithIds.put(R.id.sb_mac_address, 4);
        sViewsWithIds.put(R.id.sb_imei, 5);
        sViewsWithIds.put(R.id.rl_user, 6);
        sViewsWithIds.put(R.id.sb_user, 7);
        sViewsWithIds.put(R.id.tfl_user, 8);
        sViewsWithIds.put(R.id.ll_select_space, 9);
        sViewsWithIds.put(R.id.sb_select_space, 10);
        sViewsWithIds.put(R.id.rl_first_contact_person, 11);
        sViewsWithIds.put(R.id.et_first_contact_person, 12);
        sViewsWithIds.put(R.id.rl_second_contact_person, 13);
        sViewsWithIds.put(R.id.et_second_contact_person, 14);
        sViewsWithIds.put(R.id.rl_bind_address, 15);
        sViewsWithIds.put(R.id.et_bind_address, 16);
        sViewsWithIds.put(R.id.sb_confirm, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDeviceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus seventeen ids. For example, the view with id
        // et_bind_address lands in bindings[16], which the private constructor passes as
        // etBindAddress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts reorder slots into the parent's alphabetical
        // parameter order, so each index must agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (EditText) bindings[16]
            , (EditText) bindings[2]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (ShapeLinearLayout) bindings[9]
            , (ShapeRelativeLayout) bindings[15]
            , (ShapeRelativeLayout) bindings[11]
            , (ShapeRelativeLayout) bindings[13]
            , (ShapeLinearLayout) bindings[6]
            , (ShapeButton) bindings[17]
            , (SettingBar) bindings[3]
            , (SettingBar) bindings[5]
            , (SettingBar) bindings[4]
            , (SettingBar) bindings[10]
            , (SettingBar) bindings[7]
            , (TitleBar) bindings[1]
            , (TagFlowLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this layout uses.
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
        // The layout declares no variables, so nothing is stored and the method returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
