/*
 * Builds the concrete binding for activity_after_sales_handle by walking the inflated tree once. A
 * static table maps each view id to a slot, and mapBindings fills an array with the views it
 * finds. The constructor then hands those slots to the parent in field order. Because the layout
 * has no variables or observed fields, the dirty flag only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

/**
 * activity_after_sales_handle declares no variables: each view is found by its id, and executeBindings has
 * nothing to write.
 */
public class ActivityAfterSalesHandleBindingImpl extends ActivityAfterSalesHandleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tb_handle, 1);
        sViewsWithIds.put(R.id.iv_after_sales_progress, 2);
        sViewsWithIds.put(R.id.tv_return_process, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv4, 6);
        sViewsWithIds.put(R.id.sll_return_goods, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.sb_door_date, 9);
        sViewsWithIds.put(R.id.sb_door_time, 10);
        sViewsWithIds.put(R.id.sb_refund_reason, 11);
        sViewsWithIds.put(R.id.sb_return_price, 12);
        sViewsWithIds.put(R.id.sb_goods_status, 13);
        sViewsWithIds.put(R.id.sb_upload_proof, 14);
        // Fifteen ids fill slots 1 to 15. With the root in slot 0, that makes the array length of
        // 16 used below.
        sViewsWithIds.put(R.id.bt_revoke, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAfterSalesHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the 15 id slots plus the root. bt_revoke sits in slot 15, the last index of an
        // array of that length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with its field. For example, slot 9 (sb_door_date) becomes
        // sbDoorDate and slot 1 (tb_handle) becomes tbHandle. A view of another type at a slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.qualavo.widget.layout.SettingBar) bindings[9]
            , (com.qualavo.widget.layout.SettingBar) bindings[10]
            , (com.qualavo.widget.layout.SettingBar) bindings[13]
            , (com.qualavo.widget.layout.SettingBar) bindings[11]
            , (com.qualavo.widget.layout.SettingBar) bindings[12]
            , (com.qualavo.widget.layout.SettingBar) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view under the data binding key, after the
        // plain tag was cleared on the line above.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind, so the first
        // executeBindings is scheduled from construction.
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
            // The flag is nonzero from construction until the first executeBindings, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id, since the layout declares no
        // variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the parent is 0, so no observable fields are registered and there is
        // never a change to react to.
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
