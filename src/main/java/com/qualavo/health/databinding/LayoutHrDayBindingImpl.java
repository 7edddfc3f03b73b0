/*
 * Feeds a CommonHRViewModel's daily chart list and day-spot string to
 * LineCurveChartBindingAdapter.showCurveLineChart for the line chart in this layout. setVm or
 * setVariable stores the model, and onFieldChange records changes from either observed LiveData.
 * Each of these sets a dirty bit and leads to a rebind. Whenever any bit was set, executeBindings
 * clears the bits under the lock, re-attaches observers to the current model's LiveData and
 * redraws the chart with both current values.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class LayoutHrDayBindingImpl extends LayoutHrDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices here feed the casts in the private constructor, so index 2 becomes tvLastHr and
        // index 3 becomes tvHrDes; the root (0) and the chart (1) have no entry in this table.
        sViewsWithIds.put(2131364278, 2);
        sViewsWithIds.put(R.id.tv_hr_des, 3);
        sViewsWithIds.put(R.id.tv_hr_day_highest, 4);
        sViewsWithIds.put(R.id.tv_hr_day_lowest, 5);
        sViewsWithIds.put(R.id.tv_hr_suggest_day, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHrDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHrDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds hrChartDayDatas and 1 holds daySpot, so here bit 0x1 means a
        // chart data change, not a spot change.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.qualavo.health.views.MarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.chartHr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 so the first pass redraws the chart, with
        // nulls if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 9 is handled; any other id returns false and leaves the model unchanged.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.hr.CommonHRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a model change; the old model's LiveData stays observed until executeBindings
     * re-registers the slots.
     */
    public void setVm(@Nullable com.qualavo.health.ui.health.hr.CommonHRViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the chart-list handler and slot 1 to the day-spot handler; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHrChartDayDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthHREntity>>) object, fieldId);
            case 1 :
                return onChangeVmDaySpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 records a chart-list change in bit 0x1; other ids are ignored.
     */
    private boolean onChangeVmHrChartDayDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthHREntity>> VmHrChartDayDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a day-spot change in bit 0x2 under the same fieldId rule.
     */
    private boolean onChangeVmDaySpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaySpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 for the chart list, 0x2 for the day spot, 0x4 for the model and 0x8 for a
     * full invalidate; the 0xf mask tests all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a change that lands mid-redraw, because it sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.hr.CommonHRViewModel vm = mVm;
        java.lang.String vmDaySpotGetValue = null;
        java.util.ArrayList<com.qualavo.health.room.entity.HealthHREntity> vmHrChartDayDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDaySpot = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthHREntity>> vmHrChartDayDatas = null;

        // Any set bit, for example only 0x2 from a day-spot change, re-reads both LiveData values,
        // because the adapter takes both.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.hrChartDayDatas
                    vmHrChartDayDatas = vm.getHrChartDayDatas();
                    // read vm.daySpot
                    vmDaySpot = vm.getDaySpot();
                }
                // A null LiveData unregisters its slot, so dropping the model stops updates from
                // its old fields.
                updateLiveDataRegistration(0, vmHrChartDayDatas);
                updateLiveDataRegistration(1, vmDaySpot);


                if (vmHrChartDayDatas != null) {
                    // read vm.hrChartDayDatas.getValue()
                    vmHrChartDayDatasGetValue = vmHrChartDayDatas.getValue();
                }
                if (vmDaySpot != null) {
                    // read vm.daySpot.getValue()
                    vmDaySpotGetValue = vmDaySpot.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Values are null when the model or a LiveData value is missing, and they are passed
            // on unchanged.
            com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartHr, vmHrChartDayDatasGetValue, vmDaySpotGetValue);
        }
    }
}
