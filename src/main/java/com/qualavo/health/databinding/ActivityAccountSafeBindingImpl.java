/*
 * Fills the activity_account_safe binding from one walk of the inflated tree, which puts each view
 * with a known id into an array slot. Setting the view model, either directly or through
 * setVariable, stores a reference. No layout expression reads that reference, so executeBindings
 * only clears the dirty flags.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the three ids take slots 1 to 3, so mapBindings is asked for an
        // array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_mobil_safe, 1);
        sViewsWithIds.put(R.id.sb_email_safe, 2);
        sViewsWithIds.put(R.id.sb_log_off, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; sb_email_safe sits in
        // slot 2 but comes first, and sb_mobil_safe in slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.qualavo.widget.layout.SettingBar) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (com.qualavo.widget.layout.SettingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, separate from any bit for the variable;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        // variable id of accountSafeViewModel
        if (1 == variableId) {
            setAccountSafeViewModel((com.qualavo.health.ui.mine.setting.account.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountSafeViewModel(@Nullable com.qualavo.health.ui.mine.setting.account.AccountSafeViewModel AccountSafeViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mAccountSafeViewModel = AccountSafeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on the view model, so a rebind only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
