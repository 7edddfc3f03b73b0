/*
 * Builds the concrete binding for R.layout.activity_appeal_des. It walks the inflated tree once,
 * uses the sViewsWithIds table to put each view with an id into a numbered slot, and casts the
 * slots into the parent constructor's parameters. No variables or expressions are bound, so the
 * dirty-flag cycle updates no view. In that cycle, invalidateAll sets a flag, requestRebind
 * schedules executeBindings, and executeBindings clears the flag. The cycle only keeps
 * hasPendingBindings accurate. mDirtyFlags is shared by these methods, and each access holds the
 * instance lock.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityAppealDesBindingImpl extends ActivityAppealDesBinding {

    /**
     * No included sub-layouts are merged, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids fill slots 1 to 27; for example R.id.bt_revoke goes to slot 26, which the private
        // constructor casts to Button and passes as btRevoke.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_confirm_order, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_order_num, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_service_time, 6);
        sViewsWithIds.put(R.id.ll_pay_time, 7);
        sViewsWithIds.put(R.id.tv_service_condition, 8);
        sViewsWithIds.put(R.id.ll_return_time, 9);
        sViewsWithIds.put(R.id.tv_return_time, 10);
        sViewsWithIds.put(R.id.tv_appeal_reason, 11);
        sViewsWithIds.put(R.id.sll_photos, 12);
        sViewsWithIds.put(R.id.rv_photos, 13);
        sViewsWithIds.put(R.id.tv_appeal_no, 14);
        sViewsWithIds.put(R.id.tv_copy2, 15);
        sViewsWithIds.put(R.id.tv_apply_time, 16);
        sViewsWithIds.put(R.id.ll_dynamic, 17);
        sViewsWithIds.put(R.id.tv_dynamic_title, 18);
        sViewsWithIds.put(R.id.tv_dynamic_content, 19);
        sViewsWithIds.put(R.id.sll_order_price, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.tv_discounts, 22);
        sViewsWithIds.put(R.id.tv_compensation, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
        sViewsWithIds.put(R.id.ll_two_btn, 25);
        sViewsWithIds.put(R.id.bt_revoke, 26);
        sViewsWithIds.put(R.id.bt_supplement, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size 28 is the 27 mapped slots plus the root in slot 0. The size must be at least
     * the largest slot number plus one.
     */
    public ActivityAppealDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class the layout declares for that view, or a ClassCastException is
     * thrown while the binding is built.
     */
    private ActivityAppealDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (com.hjq.shape.view.ShapeButton) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.qualavo.widget.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.qualavo.widget.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root RelativeLayout. Clearing its tag removes the marker string the layout
        // carried for mapBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Runs last, after every field is set. It marks the binding dirty and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L is the only flag bit in use; it replaces the all-ones starting value. requestRebind
        // is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so after construction this stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this never reports a
        // change that would trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so running the bindings only resets the flags to
        // zero, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
