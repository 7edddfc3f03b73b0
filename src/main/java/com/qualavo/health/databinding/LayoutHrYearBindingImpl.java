/*
 * Binds the yearly heart-rate layout to a CommonHRViewModel, mirroring the weekly binding with
 * hrChartYearDatas and yearSpot as the observed LiveData. Every change sets a bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings then consumes the bits, re-registers the
 * observers against the current vm, and hands the chart data and spot string to
 * showCurveLineChart. Only the chart is updated; the TextViews stay as plain references.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class LayoutHrYearBindingImpl extends LayoutHrYearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 6 in the array from mapBindings. The root layout and the
        // chart fill slots 0 and 1 through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_hr_year_avg, 2);
        sViewsWithIds.put(R.id.tv_hr_des, 3);
        sViewsWithIds.put(R.id.tv_hr_year_highest, 4);
        sViewsWithIds.put(R.id.tv_hr_year_lowest, 5);
        sViewsWithIds.put(R.id.tv_hr_suggest_year, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHrYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHrYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match sViewsWithIds: slot 2 is the average, 3 the
        // description, 4 the highest, 5 the lowest and 6 the suggestion text.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.chartHr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the chart is drawn once even before any vm is assigned.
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
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.hr.CommonHRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.qualavo.health.ui.health.hr.CommonHRViewModel Vm) {
        // The new vm is stored before the flag is raised, so the rebind that follows reads it. A
        // null vm is accepted and results in a chart given null data.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field order here is the reverse of the weekly binding. Id 0 is hrChartYearDatas and
            // id 1 is yearSpot, matching the registrations in executeBindings.
            case 0 :
                return onChangeVmHrChartYearDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
            case 1 :
                return onChangeVmYearSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHrChartYearDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmHrChartYearDatas, int fieldId) {
        // Field id 0 is the change notice for the LiveData's whole value. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYearSpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmYearSpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset are done together under the lock, so setVm or a LiveData callback
            // running concurrently cannot have its bit wiped without a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmHrChartYearDatas = null;
        com.qualavo.health.ui.health.hr.CommonHRViewModel vm = mVm;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmHrChartYearDatasGetValue = null;
        java.lang.String vmYearSpotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYearSpot = null;

        // For example, if setVm left only 0x4 set, this branch still runs, fetches both LiveData
        // objects from the new vm, and reads their current values.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (vm != null) {
                        // read vm.hrChartYearDatas
                        vmHrChartYearDatas = vm.getHrChartYearDatas();
                        // read vm.yearSpot
                        vmYearSpot = vm.getYearSpot();
                    }
                    // Registering again each pass moves the observers off LiveData belonging to a
                    // replaced vm. With a null vm, both registrations receive null.
                    updateLiveDataRegistration(0, vmHrChartYearDatas);
                    updateLiveDataRegistration(1, vmYearSpot);


                    if (vmHrChartYearDatas != null) {
                        // read vm.hrChartYearDatas.getValue()
                        vmHrChartYearDatasGetValue = vmHrChartYearDatas.getValue();
                    }
                    if (vmYearSpot != null) {
                        // read vm.yearSpot.getValue()
                        vmYearSpotGetValue = vmYearSpot.getValue();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both values are null whenever vm is null or the LiveData has not been given a value.
            // They are passed on unchanged.
            com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartHr, vmHrChartYearDatasGetValue, vmYearSpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hrChartYearDatas
        flag 1 (0x2L): vm.yearSpot
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
