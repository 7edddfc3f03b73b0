/*
 * Concrete binding for activity_basic_param that locates 23 views with ids plus the root in one
 * pass and keeps no variables or expressions. mapBindings fills a 24-slot array using the static
 * id table, and the private constructor casts each slot to its widget type and passes the slots in
 * the parent's field order. invalidateAll then schedules a rebind whose executeBindings only
 * clears the dirty flags.
 */
package com.qualavo.health.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

@SuppressWarnings("unchecked")
public class ActivityBasicParamBindingImpl extends ActivityBasicParamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this table, with 0 reserved for the root. Example:
        // R.id.et_delay_time is slot 7, and bindings[7] becomes the etDelayTime argument, the
        // sixth after the local field count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 1);
        sViewsWithIds.put(R.id.cb_top, 2);
        sViewsWithIds.put(R.id.fl_ping, 3);
        sViewsWithIds.put(R.id.cb_ping, 4);
        sViewsWithIds.put(R.id.sb_height_parameters, 5);
        sViewsWithIds.put(R.id.et_height_parameters, 6);
        sViewsWithIds.put(R.id.et_delay_time, 7);
        sViewsWithIds.put(R.id.fl_sensitive_range, 8);
        sViewsWithIds.put(R.id.cb_sensitive_range, 9);
        sViewsWithIds.put(R.id.fl_standard_range, 10);
        sViewsWithIds.put(R.id.cb_standard_range, 11);
        sViewsWithIds.put(R.id.fl_robust_range, 12);
        sViewsWithIds.put(R.id.cb_robust_range, 13);
        sViewsWithIds.put(R.id.sb_buzzer_switch, 14);
        sViewsWithIds.put(R.id.ll_env_params, 15);
        sViewsWithIds.put(R.id.ll_shield_params, 16);
        sViewsWithIds.put(R.id.rv_shield, 17);
        sViewsWithIds.put(R.id.tv_add_shield, 18);
        sViewsWithIds.put(R.id.et_front_distance, 19);
        sViewsWithIds.put(R.id.et_rear_distance, 20);
        sViewsWithIds.put(R.id.et_left_distance, 21);
        sViewsWithIds.put(R.id.et_right_distance, 22);
        sViewsWithIds.put(R.id.sb_save, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 24 is the root slot plus the 23 table entries; a new view id needs both a table entry and a
     * larger count.
     */
    public ActivityBasicParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBasicParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order matches the parent constructor, so slot 4 comes first because cbPing is the first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[14]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[23]
            , (com.qualavo.widget.view.BoldTextView) bindings[18]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root so later
        // lookups on that view return this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidation and rebinding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored, yet every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no view depends on an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
