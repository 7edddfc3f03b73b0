/*
 * Redraws the line chart of layout_hr_month from a CommonHRViewModel's monthly chart list and
 * month-spot string through LineCurveChartBindingAdapter.showCurveLineChart. A new model from
 * setVm or setVariable, or a change signalled by either LiveData through onFieldChange, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings swaps the bits out under the lock,
 * re-registers observers on the current model's LiveData and passes both current values to the
 * adapter.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class LayoutHrMonthBindingImpl extends LayoutHrMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries map ids to the array slots that the private constructor casts, so index 2
        // becomes tvHrMonthAvg, index 4 tvHrMonthHighest and index 5 tvHrMonthLowest; the root and
        // the chart are not listed here.
        sViewsWithIds.put(2131364241, 2);
        sViewsWithIds.put(R.id.tv_hr_des, 3);
        sViewsWithIds.put(2131364242, 4);
        sViewsWithIds.put(2131364243, 5);
        sViewsWithIds.put(R.id.tv_hr_suggest_month, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHrMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHrMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for hrChartMonthDatas and 1 for monthSpot. The order of the casts
        // follows the base constructor's parameters, not the indices, which is why bindings[3]
        // comes before bindings[2].
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.chartHr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, so the first executeBindings calls the adapter even while no
        // model is bound.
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
        // Accepts only id 9 and returns false for any other id, so a caller can tell the variable
        // is not part of this layout.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.hr.CommonHRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 records the model swap; observers still watch the previous model's LiveData until
     * executeBindings runs.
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
        // Maps slot 0 to the chart-list handler and slot 1 to the month-spot handler; an unmatched
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHrChartMonthDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
            case 1 :
                return onChangeVmMonthSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set only for fieldId 0; other ids return false with the flags unchanged.
     */
    private boolean onChangeVmHrChartMonthDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmHrChartMonthDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the chart-list handler, recorded in bit 0x2.
     */
    private boolean onChangeVmMonthSpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmMonthSpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 for the chart list, 0x2 for the month spot, 0x4 for a new model and 0x8
     * for a full refresh; the 0xf mask checks every one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while still holding the lock means a concurrent change sets new bits and
            // triggers a later pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.hr.CommonHRViewModel vm = mVm;
        java.lang.String vmMonthSpotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMonthSpot = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmHrChartMonthDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmHrChartMonthDatas = null;

        // Even a single bit such as 0x1 re-reads both LiveData values, since the adapter is always
        // called with the pair.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.hrChartMonthDatas
                    vmHrChartMonthDatas = vm.getHrChartMonthDatas();
                    // read vm.monthSpot
                    vmMonthSpot = vm.getMonthSpot();
                }
                // Passing null here, when the model is null, detaches that slot's observer from
                // the previous LiveData.
                updateLiveDataRegistration(0, vmHrChartMonthDatas);
                updateLiveDataRegistration(1, vmMonthSpot);


                if (vmHrChartMonthDatas != null) {
                    // read vm.hrChartMonthDatas.getValue()
                    vmHrChartMonthDatasGetValue = vmHrChartMonthDatas.getValue();
                }
                if (vmMonthSpot != null) {
                    // read vm.monthSpot.getValue()
                    vmMonthSpotGetValue = vmMonthSpot.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either value is null when there is no model or the LiveData has not been given a
            // value, and it reaches the adapter as null.
            com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartHr, vmHrChartMonthDatasGetValue, vmMonthSpotGetValue);
        }
    }
}
