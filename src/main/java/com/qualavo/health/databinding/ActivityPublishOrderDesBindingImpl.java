/*
 * Binds the 38 views of activity_publish_order_des, rooted in a RelativeLayout, to the fields of
 * ActivityPublishOrderDesBinding. The static table assigns each looked-up view a slot from 1 to
 * 38, and the public constructor lets mapBindings fill a 39-slot array from the root. The private
 * constructor casts every slot to its declared type in superclass order. The layout carries no
 * variables or observed fields, so the dirty flag only switches between pending and clear and
 * executeBindings updates no view.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualavo.health.R;

public class ActivityPublishOrderDesBindingImpl extends ActivityPublishOrderDesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values run 1 to 38 with none repeated. Adding a view means a new entry here, a
        // larger count in mapBindings and a cast at the right position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_confirm_order, 1);
        sViewsWithIds.put(2131364323, 2);
        sViewsWithIds.put(2131362981, 3);
        sViewsWithIds.put(2131362277, 4);
        sViewsWithIds.put(2131364372, 5);
        sViewsWithIds.put(R.id.ll_card, 6);
        sViewsWithIds.put(2131362772, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(2131364405, 9);
        sViewsWithIds.put(2131364375, 10);
        sViewsWithIds.put(R.id.tv_check, 11);
        sViewsWithIds.put(R.id.tv_single, 12);
        sViewsWithIds.put(2131364446, 13);
        sViewsWithIds.put(2131364329, 14);
        sViewsWithIds.put(2131364036, 15);
        sViewsWithIds.put(2131364312, 16);
        sViewsWithIds.put(2131362913, 17);
        sViewsWithIds.put(2131364134, 18);
        sViewsWithIds.put(2131364135, 19);
        sViewsWithIds.put(2131364136, 20);
        sViewsWithIds.put(R.id.tv_proof, 21);
        sViewsWithIds.put(R.id.rv_proof, 22);
        sViewsWithIds.put(R.id.tv_order_num, 23);
        sViewsWithIds.put(2131364161, 24);
        sViewsWithIds.put(2131364164, 25);
        sViewsWithIds.put(2131362955, 26);
        sViewsWithIds.put(2131364327, 27);
        sViewsWithIds.put(R.id.ll_return_time, 28);
        sViewsWithIds.put(R.id.tv_return_time, 29);
        sViewsWithIds.put(2131364432, 30);
        sViewsWithIds.put(2131364189, 31);
        sViewsWithIds.put(2131364344, 32);
        sViewsWithIds.put(R.id.rl_bottom, 33);
        sViewsWithIds.put(R.id.ll_two_btn, 34);
        sViewsWithIds.put(R.id.bt_cancel_two, 35);
        sViewsWithIds.put(R.id.bt_to_pay, 36);
        sViewsWithIds.put(2131362950, 37);
        sViewsWithIds.put(R.id.bt_cancel_one, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPublishOrderDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 covers the root at index 0 plus the 38 table slots; a table value of 39 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityPublishOrderDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order: bindings[38] becomes btCancelOne, bindings[1]
        // becomes tbConfirmOrder and bindings[2] becomes tvOrderStatus as a BoldTextView. A view
        // of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[38]
            , (android.widget.Button) bindings[35]
            , (com.hjq.shape.view.ShapeButton) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (com.qualavo.widget.view.BoldTextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (com.qualavo.widget.view.BoldTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.qualavo.widget.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the lookup read from the root, and setRootTag then keeps this binding on
        // the root view so a later bind on it returns the same object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left all bits set; this call narrows the flag to one bit and asks
        // for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes lock on this, so the thread running executeBindings and callers of
        // hasPendingBindings see the same value.
        synchronized(this) {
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
        // Stores nothing and reports true for every id, including ids this layout never declares.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so clearing the flag is all that marks the views
            // as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
