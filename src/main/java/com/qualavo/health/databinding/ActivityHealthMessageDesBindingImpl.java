/*
 * Finds the views of activity_health_message_des and hands them to the parent class. The public
 * constructor runs mapBindings once to fill a 13-slot array, and the private one casts each slot
 * to its field type. Nothing here binds data: setVariable stores nothing, onFieldChange reports no
 * change and executeBindings only clears mDirtyFlags. After construction that flag is touched only
 * inside synchronized(this), where invalidateAll sets it to 1, executeBindings resets it to 0 and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityHealthMessageDesBindingImpl extends ActivityHealthMessageDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root,
     * so R.id.tv_ecg sits at slot 12 and becomes tvEcg.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_msg_des, 1);
        sViewsWithIds.put(R.id.tv_check_time, 2);
        sViewsWithIds.put(R.id.circleIv_headshot, 3);
        sViewsWithIds.put(R.id.tv_nikeName, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ll_first, 6);
        sViewsWithIds.put(R.id.tv_first_key, 7);
        sViewsWithIds.put(R.id.tv_first_value, 8);
        sViewsWithIds.put(R.id.ll_second, 9);
        sViewsWithIds.put(R.id.tv_second_key, 10);
        sViewsWithIds.put(R.id.tv_second_value, 11);
        sViewsWithIds.put(R.id.tv_ecg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHealthMessageDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 equals the root slot plus the twelve ids above, and must stay one more than the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHealthMessageDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.qualavo.widget.view.BoldTextView) bindings[5]
            , (com.qualavo.widget.view.BoldTextView) bindings[12]
            , (com.qualavo.widget.view.BoldTextView) bindings[7]
            , (com.qualavo.widget.view.BoldTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.qualavo.widget.view.BoldTextView) bindings[10]
            , (com.qualavo.widget.view.BoldTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is requested.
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
            // Stays true from construction until executeBindings runs; the initial -1 also reads
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
