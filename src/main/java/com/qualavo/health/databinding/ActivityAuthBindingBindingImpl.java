/*
 * Concrete binding for activity_auth_binding that locates its views in one pass and has no
 * variables or expressions to keep in sync. The static id table tells mapBindings which array slot
 * receives each view with an id. The private constructor then casts those slots and passes them to
 * the parent constructor in field order. After construction, invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings only clears the dirty flags, so a rebind changes no
 * view.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

@SuppressWarnings("unchecked")
public class ActivityAuthBindingBindingImpl extends ActivityAuthBindingBinding  {

    /**
     * Null because this binding declares no included layouts whose bindings must be created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so
        // numbering starts at 1. Example: R.id.tv_name goes to slot 10, and the constructor casts
        // bindings[10] to BoldTextView for the tvName argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_apply_community_fail, 1);
        sViewsWithIds.put(R.id.rl_personal_auth, 2);
        sViewsWithIds.put(R.id.sb_personal_auth, 3);
        sViewsWithIds.put(R.id.rl_business_auth, 4);
        sViewsWithIds.put(R.id.sb_business_auth, 5);
        sViewsWithIds.put(R.id.rl_bind_store, 6);
        sViewsWithIds.put(R.id.sb_binding_shop, 7);
        sViewsWithIds.put(R.id.ll_personal_auth, 8);
        sViewsWithIds.put(R.id.tv_auth_status, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_id, 11);
        sViewsWithIds.put(R.id.rv_service_range, 12);
        sViewsWithIds.put(R.id.tv_valid_period, 13);
        sViewsWithIds.put(R.id.sb_pay_deposit, 14);
        sViewsWithIds.put(R.id.ll_company_auth, 15);
        sViewsWithIds.put(R.id.tv_company_auth_status, 16);
        sViewsWithIds.put(R.id.tv_company_name, 17);
        sViewsWithIds.put(R.id.tv_company_id, 18);
        sViewsWithIds.put(R.id.rv_service_range_company, 19);
        sViewsWithIds.put(R.id.tv_company_valid_period, 20);
        sViewsWithIds.put(R.id.sb_apply_community, 21);
        sViewsWithIds.put(R.id.ll_bind_store, 22);
        sViewsWithIds.put(R.id.tv_store_name, 23);
        sViewsWithIds.put(R.id.tv_physician_name, 24);
        sViewsWithIds.put(R.id.tv_work_time, 25);
        sViewsWithIds.put(R.id.tv_store_address, 26);
        sViewsWithIds.put(R.id.sb_join_community, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 28 is the array size: the root at slot 0 plus 27 ids in the table, so adding a view id means
     * raising this count and adding a slot.
     */
    public ActivityAuthBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; a view whose
        // class in the layout differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[21]
            , (com.qualavo.widget.layout.SettingBar) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[27]
            , (com.hjq.shape.view.ShapeButton) bindings[14]
            , (com.qualavo.widget.layout.SettingBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.qualavo.widget.view.BoldTextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.qualavo.widget.view.BoldTextView) bindings[10]
            , (com.qualavo.widget.view.BoldTextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root view so
        // later binding lookups on that view return this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones once super() returned; invalidateAll
        // narrows it to 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flags, even though
            // the pending rebind would change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, yet any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: with no expressions there is no view to update, so
        // hasPendingBindings turns false once the scheduled rebind runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
