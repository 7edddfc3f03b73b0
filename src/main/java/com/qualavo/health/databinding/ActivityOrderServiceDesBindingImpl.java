/*
 * Concrete binding for activity_order_service_des that walks the inflated view tree once, collects
 * the views with ids into a 34-slot array, and passes each slot to the parent constructor as a
 * typed field. The layout has no bound variables, so the rebinding cycle tracks a single dirty
 * bit: the constructor calls invalidateAll, which sets the bit and schedules a rebind, and
 * executeBindings clears it without touching any view. Every read and write of mDirtyFlags outside
 * its initializer is guarded by synchronizing on the binding itself.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityOrderServiceDesBindingImpl extends ActivityOrderServiceDesBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so slots
        // run from 1 to 33, one below the 34 passed to mapBindings. For example R.id.tv_title goes
        // to slot 7, and bindings[7] is later cast to BoldTextView and passed as tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363930, 1);
        sViewsWithIds.put(2131362277, 2);
        sViewsWithIds.put(2131364342, 3);
        sViewsWithIds.put(2131364270, 4);
        sViewsWithIds.put(2131364400, 5);
        sViewsWithIds.put(2131364341, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(2131364405, 8);
        sViewsWithIds.put(2131364361, 9);
        sViewsWithIds.put(2131364190, 10);
        sViewsWithIds.put(com.qualavo.health.R.id.tv_check, 11);
        sViewsWithIds.put(com.qualavo.health.R.id.tv_single, 12);
        sViewsWithIds.put(2131364446, 13);
        sViewsWithIds.put(2131364275, 14);
        sViewsWithIds.put(2131364335, 15);
        sViewsWithIds.put(2131364329, 16);
        sViewsWithIds.put(2131364170, 17);
        sViewsWithIds.put(2131362802, 18);
        sViewsWithIds.put(2131364352, 19);
        sViewsWithIds.put(2131362913, 20);
        sViewsWithIds.put(2131364134, 21);
        sViewsWithIds.put(2131364135, 22);
        sViewsWithIds.put(2131364136, 23);
        sViewsWithIds.put(com.qualavo.health.R.id.tv_proof, 24);
        sViewsWithIds.put(2131363471, 25);
        sViewsWithIds.put(R.id.rl_bottom, 26);
        sViewsWithIds.put(2131362908, 27);
        sViewsWithIds.put(2131363506, 28);
        sViewsWithIds.put(2131363004, 29);
        sViewsWithIds.put(2131362110, 30);
        sViewsWithIds.put(2131362129, 31);
        sViewsWithIds.put(2131362950, 32);
        sViewsWithIds.put(2131362108, 33);
    }
    /**
     * The root LinearLayout, read from slot 0 rather than through the id map.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderServiceDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the chained constructor can pass the array on, so the
        // lookup sits in the argument of this(...) instead of in a constructor body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOrderServiceDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order: btCancelOne
        // comes first yet reads slot 33, and tbPublish reads slot 1. Each cast must match the view
        // class found in that slot, otherwise a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[33]
            , (android.widget.Button) bindings[30]
            , (com.hjq.shape.view.ShapeButton) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.hjq.shape.view.ShapeButton) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.qualavo.widget.view.BoldTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.qualavo.widget.view.BoldTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag and then calling setRootTag leaves the root tagged with
        // this binding, so lookups by that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to the
        // single bit and queues the first executeBindings.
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
            // True from construction or any invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent; no
        // views are updated because the binding holds no variables.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
