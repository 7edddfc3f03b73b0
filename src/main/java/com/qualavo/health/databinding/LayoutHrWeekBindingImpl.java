/*
 * Binds the weekly heart-rate layout to a CommonHRViewModel by observing its weekSpot and
 * hrChartWeekDatas LiveData and passing both values to
 * LineCurveChartBindingAdapter.showCurveLineChart for the chart. setVm, the LiveData callbacks
 * routed through onFieldChange, and invalidateAll each set bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings takes and clears those bits and redraws the
 * chart. The five TextViews are exposed as fields only; nothing here writes to them.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class LayoutHrWeekBindingImpl extends LayoutHrWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hr_week_avg, 2);
        sViewsWithIds.put(R.id.tv_hr_des, 3);
        sViewsWithIds.put(R.id.tv_hr_week_highest, 4);
        sViewsWithIds.put(R.id.tv_hr_week_lowest, 5);
        sViewsWithIds.put(R.id.tv_hr_suggest_week, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHrWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots: the root at 0, the chart at 1, and the five TextViews
        // at 2 through 6 as mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHrWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field ids: 0 for weekSpot and 1 for hrChartWeekDatas.
        // updateLiveDataRegistration and onFieldChange must use those same numbers.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by flag 3 alone. That
                // is enough because executeBindings rebinds fully on any of the low four bits.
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
        // 9 is the vm variable id, the same one setVm passes to notifyPropertyChanged. Any other
        // id leaves everything unchanged and returns false.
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
            case 0 :
                // Field id 0 is weekSpot here. If the registration order in executeBindings
                // changed without this switch changing too, the wrong dirty bit would be set.
                return onChangeVmWeekSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHrChartWeekDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeekSpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeekSpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHrChartWeekDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmHrChartWeekDatas, int fieldId) {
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
            // The bits are read and reset under the lock. A change that arrives while the bindings
            // run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWeekSpot = null;
        com.qualavo.health.ui.health.hr.CommonHRViewModel vm = mVm;
        java.lang.String vmWeekSpotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmHrChartWeekDatas = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmHrChartWeekDatasGetValue = null;

        // With the 0xf mask, any single flag (for example, only 0x1 after weekSpot changes)
        // rereads both LiveData values and redraws the whole chart.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (vm != null) {
                        // read vm.weekSpot
                        vmWeekSpot = vm.getWeekSpot();
                        // read vm.hrChartWeekDatas
                        vmHrChartWeekDatas = vm.getHrChartWeekDatas();
                    }
                    // The observers are registered again on every pass, so they follow whichever
                    // LiveData the current vm returns. When vm is null, null is passed for both.
                    updateLiveDataRegistration(0, vmWeekSpot);
                    updateLiveDataRegistration(1, vmHrChartWeekDatas);


                    if (vmWeekSpot != null) {
                        // read vm.weekSpot.getValue()
                        vmWeekSpotGetValue = vmWeekSpot.getValue();
                    }
                    if (vmHrChartWeekDatas != null) {
                        // read vm.hrChartWeekDatas.getValue()
                        vmHrChartWeekDatasGetValue = vmHrChartWeekDatas.getValue();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either argument can be null when vm is null or its LiveData holds no value yet.
            // showCurveLineChart receives them unchanged.
            com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartHr, vmHrChartWeekDatasGetValue, vmWeekSpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.weekSpot
        flag 1 (0x2L): vm.hrChartWeekDatas
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
