/*
 * Locates the views of activity_health_record and gives them to the parent class in two steps.
 * First, mapBindings walks the tree once and fills a 41-slot array with the root and the forty ids
 * in sViewsWithIds. Then the private constructor casts each slot to the type its parent parameter
 * expects. No data is bound: setVariable stores nothing, onFieldChange never reports a change and
 * executeBindings only clears mDirtyFlags. Once constructed, that flag changes only under
 * synchronized(this), where invalidateAll sets it to 1 and executeBindings sets it to 0.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class ActivityHealthRecordBindingImpl extends ActivityHealthRecordBinding {

    /**
     * null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 40 without gaps, since mapBindings keeps slot 0 for the root;
     * R.id.progress_circular, for example, lands in slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_calendar, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.tb_health_report, 3);
        sViewsWithIds.put(R.id.linearlayout, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.circularFL, 6);
        sViewsWithIds.put(R.id.progress_circular, 7);
        sViewsWithIds.put(R.id.tv_health_score, 8);
        sViewsWithIds.put(R.id.tv_health_title, 9);
        sViewsWithIds.put(R.id.tv_health_des, 10);
        sViewsWithIds.put(R.id.tv_hr_avg, 11);
        sViewsWithIds.put(R.id.tv_hr_highest, 12);
        sViewsWithIds.put(R.id.tv_hr_lowest, 13);
        sViewsWithIds.put(R.id.ll_bs, 14);
        sViewsWithIds.put(R.id.tv_bs_avg, 15);
        sViewsWithIds.put(R.id.tv_bs_highest, 16);
        sViewsWithIds.put(R.id.tv_bs_lowest, 17);
        sViewsWithIds.put(R.id.tv_bp_avg, 18);
        sViewsWithIds.put(R.id.tv_bp_highest, 19);
        sViewsWithIds.put(R.id.tv_bp_lowest, 20);
        sViewsWithIds.put(R.id.tv_bo_avg, 21);
        sViewsWithIds.put(R.id.tv_bo_highest, 22);
        sViewsWithIds.put(R.id.tv_bo_lowest, 23);
        sViewsWithIds.put(R.id.ll_sleep, 24);
        sViewsWithIds.put(R.id.tv_deep_h, 25);
        sViewsWithIds.put(R.id.tv_deep_m, 26);
        sViewsWithIds.put(R.id.tv_shadow_h, 27);
        sViewsWithIds.put(R.id.tv_shadow_m, 28);
        sViewsWithIds.put(R.id.tv_move_h, 29);
        sViewsWithIds.put(R.id.tv_move_m, 30);
        sViewsWithIds.put(R.id.tv_wake_h, 31);
        sViewsWithIds.put(R.id.tv_wake_m, 32);
        sViewsWithIds.put(R.id.ll_temperature, 33);
        sViewsWithIds.put(R.id.tv_temperature_avg, 34);
        sViewsWithIds.put(R.id.tv_temperature_highest, 35);
        sViewsWithIds.put(R.id.tv_temperature_lowest, 36);
        sViewsWithIds.put(R.id.ll_sport, 37);
        sViewsWithIds.put(R.id.tv_total_steps, 38);
        sViewsWithIds.put(R.id.tv_calorie_consumption, 39);
        sViewsWithIds.put(R.id.tv_walk_distance, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHealthRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the highest slot plus one, so adding an id above requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityHealthRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. circularFL comes
        // first and reads slot 6, then ivCalendar reads slot 1 and ivShare reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (com.qualavo.widget.view.BoldTextView) bindings[8]
            , (com.qualavo.widget.view.BoldTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            );
        // Slot 0 is the layout root, a RelativeLayout here, so changing the root element's type
        // breaks this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; 1 means a full pass is due.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs; the initial -1 also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports success for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, resetting the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
