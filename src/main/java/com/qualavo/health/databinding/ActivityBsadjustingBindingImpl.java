/*
 * Concrete binding for activity_bsadjusting that only locates views, because this layout has no
 * expressions to observe or push. The constructor maps the view tree into twelve slots and hands
 * the eleven views that have ids to the parent. It then calls invalidateAll, and the pending pass
 * that follows only clears the flag in executeBindings.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityBsadjustingBindingImpl extends ActivityBsadjustingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 hold the views that have ids. Slot 0 is the root layout, which the mapping
        // finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 1);
        sViewsWithIds.put(R.id.ll_adjusting, 2);
        sViewsWithIds.put(R.id.tv_check_result, 3);
        sViewsWithIds.put(R.id.bp_progress, 4);
        sViewsWithIds.put(R.id.cpv_check, 5);
        sViewsWithIds.put(R.id.rl_adjust_success, 6);
        sViewsWithIds.put(R.id.iv_adjust_success, 7);
        sViewsWithIds.put(R.id.rl_adjust_fail, 8);
        sViewsWithIds.put(R.id.iv_adjust_fail, 9);
        sViewsWithIds.put(R.id.tv_adjust_fail, 10);
        sViewsWithIds.put(R.id.sb_adjust_again, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    public ActivityBsadjustingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBsadjustingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no LiveData or observable is registered.
        super(bindingComponent, root, 0
            , (com.qualavo.health.common.view.CircleProgressBar) bindings[4]
            , (com.qualavo.health.common.view.CheckPlayView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (com.qualavo.widget.view.BoldTextView) bindings[10]
            , (com.qualavo.widget.view.BoldTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that the view mapping read, so the root's tag is free for app code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full refresh. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
