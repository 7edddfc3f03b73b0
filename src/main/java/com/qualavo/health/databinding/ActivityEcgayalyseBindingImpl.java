/*
 * Concrete binding for activity_ecgayalyse. A static table gives each of the fourteen views that
 * have ids a slot, mapBindings fills a fifteen-slot array by walking the inflated tree, and the
 * private constructor casts those slots into the parent's alphabetically ordered parameters. There
 * are no variables or expressions, so the rebind cycle only sets, reports and clears one dirty bit
 * under the instance lock.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class ActivityEcgayalyseBindingImpl extends ActivityEcgayalyseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 go to ids in the order listed; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_analysis, 1);
        sViewsWithIds.put(R.id.ll_ai_analysis, 2);
        sViewsWithIds.put(R.id.tv_hr_title, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.sll_mark, 5);
        sViewsWithIds.put(R.id.tv_mark, 6);
        sViewsWithIds.put(R.id.tv_bpm, 7);
        sViewsWithIds.put(R.id.sb_heart_age, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_age_des, 10);
        sViewsWithIds.put(R.id.tv_dtime, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.rv_ecg, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEcgayalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen ids. For example, tv_score maps to slot 4, which the
        // constructor passes as tvScore, the thirteenth view parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEcgayalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to BoldTextView to match tv_mark in the table. If the layout holds a
        // different type at that id, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[14]
            , (SwitchButton) bindings[8]
            , (ShapeLinearLayout) bindings[5]
            , (TitleBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (BoldTextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; with nothing to bind, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the same lock that executeBindings takes.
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
        // The layout has no variables, so the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
