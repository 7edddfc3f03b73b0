/*
 * Binds activity_invoice_status, the largest layout here, to typed view fields. mapBindings walks
 * the inflated tree once and fills a 29-slot array: the root in slot 0 and 28 views found by id in
 * slots 1 to 28. The private constructor then casts those slots, in order, into the parent's
 * buttons, image, layouts, setting bars, title bar and text views. With no variables, the rest of
 * the class only moves mDirtyFlags through invalidateAll, requestRebind and executeBindings.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_invoice_status declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivityInvoiceStatusBindingImpl extends ActivityInvoiceStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags whose bindings need to be created here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.bt_replace_invoice, 1);
        sViewsWithIds.put(R.id.bt_send_email, 2);
        sViewsWithIds.put(R.id.bt_urge_invoice, 3);
        sViewsWithIds.put(R.id.iv_invoice_review, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.ll_customer_service, 6);
        sViewsWithIds.put(R.id.ll_invoice_review, 7);
        sViewsWithIds.put(R.id.sb_bank_account, 8);
        sViewsWithIds.put(R.id.sb_duty_paragraph, 9);
        sViewsWithIds.put(R.id.sb_invoice_rise, 10);
        sViewsWithIds.put(R.id.sb_invoice_type, 11);
        sViewsWithIds.put(R.id.sb_open_bank, 12);
        sViewsWithIds.put(R.id.sb_registered_address, 13);
        sViewsWithIds.put(R.id.sb_registered_phone, 14);
        sViewsWithIds.put(R.id.sb_rise_type, 15);
        // Slot 16 holds the title bar; it sits between the setting bars in 8 to 15 and the text
        // views in 17 to 28 only because the slots follow the id names in alphabetical order.
        sViewsWithIds.put(R.id.tb_invoice_status, 16);
        sViewsWithIds.put(R.id.tv_area, 17);
        sViewsWithIds.put(R.id.tv_area_des, 18);
        sViewsWithIds.put(R.id.tv_bank_account, 19);
        sViewsWithIds.put(R.id.tv_duty_paragraph, 20);
        sViewsWithIds.put(R.id.tv_invoice_rise, 21);
        sViewsWithIds.put(R.id.tv_mobile, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_open_bank, 24);
        sViewsWithIds.put(R.id.tv_order_status, 25);
        sViewsWithIds.put(R.id.tv_preview_invoice, 26);
        // Each id appears once, so no slot is overwritten.
        sViewsWithIds.put(R.id.tv_registered_address, 27);
        sViewsWithIds.put(R.id.tv_registered_phone, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root plus ids 1 to 28. A smaller size would leave later slots without
        // room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout registers no LiveData or observable fields. Slots 18 and
        // 25 are cast to BoldTextView and the others at 17 to 28 to TextView, so the view type in
        // the layout must match or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (com.qualavo.widget.layout.SettingBar) bindings[8]
            , (com.qualavo.widget.layout.SettingBar) bindings[9]
            , (com.qualavo.widget.layout.SettingBar) bindings[10]
            , (com.qualavo.widget.layout.SettingBar) bindings[11]
            , (com.qualavo.widget.layout.SettingBar) bindings[12]
            , (com.qualavo.widget.layout.SettingBar) bindings[13]
            , (com.qualavo.widget.layout.SettingBar) bindings[14]
            , (com.qualavo.widget.layout.SettingBar) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.qualavo.widget.view.BoldTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.qualavo.widget.view.BoldTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x1 and one
        // executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings so flag updates
                // from different threads do not interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings resets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is stored, whatever id is given.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, as there are no values to push into the 28 views.
        synchronized(this) {
            // The layout declares no variables, so there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
