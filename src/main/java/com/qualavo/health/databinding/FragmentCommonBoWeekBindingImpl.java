/*
 * Keeps the week chart in step with a CommonBOViewModel. The constructor locates the views, then
 * setVm and two LiveData observers set bits in mDirtyFlags, and each scheduled executeBindings
 * pass clears those bits and redraws chartBo through BarCurveChatBindingAdapter.showCurveBarChart.
 * Observable slot 0 watches the model's week chart list and slot 1 its week spot string, so
 * onFieldChange maps them to bits 0x1 and 0x2. setVm sets 0x4 and invalidateAll sets 0x8. Because
 * executeBindings tests all four bits together, any one of them recomputes and redraws everything.
 * Every flag update is made under the instance lock.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class FragmentCommonBoWeekBindingImpl extends FragmentCommonBoWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four text view ids to fixed slots 2 to 5 of the bindings array; slots 0 (root
        // scroll view) and 1 (chart) are not listed, so they are filled from the views' tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bo_week_avg, 2);
        sViewsWithIds.put(R.id.tv_bo_week_highest, 3);
        sViewsWithIds.put(R.id.tv_bo_week_lowest, 4);
        sViewsWithIds.put(R.id.tv_bo_suggest, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCommonBoWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root scroll view, 1 the chart, 2 to 5 the text views, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBoWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (com.qualavo.health.views.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate the chart and the root once both are held as fields.
        this.chartBo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Ensures the first pass draws the chart even before setVm is called, passing null data
        // and a null spot to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8; that still passes the 0xf test in
                // executeBindings, so the next pass recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting, including the bit set by invalidateAll in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setVm passes to notifyPropertyChanged; any other id returns false
        // so the caller knows this layout declares no such variable.
        if (9 == variableId) {
            setVm((com.qualavo.health.ui.health.bo.CommonBOViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.qualavo.health.ui.health.bo.CommonBOViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the model as changed; the next pass reads both LiveData fields again and moves
            // the observers to the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the chart list, 1
        // for the spot string; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBoChartWeekDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
            case 1 :
                return onChangeVmWeekSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBoChartWeekDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmBoChartWeekDatas, int fieldId) {
        // Only fieldId 0 sets the chart bit; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWeekSpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeekSpot, int fieldId) {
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
            // Snapshot and reset under the lock, so a change that arrives while the chart is drawn
            // sets a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWeekSpotGetValue = null;
        com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmBoChartWeekDatas = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmBoChartWeekDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWeekSpot = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both LiveData locals stay null.
                if (vm != null) {
                    // read Vm.boChartWeekDatas
                    vmBoChartWeekDatas = vm.getBoChartWeekDatas();
                    // read Vm.weekSpot
                    vmWeekSpot = vm.getWeekSpot();
                }
                // Registering null drops the observer left from an earlier model; a non-null value
                // is observed in its slot so later posts reach onFieldChange.
                updateLiveDataRegistration(0, vmBoChartWeekDatas);
                updateLiveDataRegistration(1, vmWeekSpot);


                // getValue is null until something is set, and the adapter then receives null.
                if (vmBoChartWeekDatas != null) {
                    // read Vm.boChartWeekDatas.getValue()
                    vmBoChartWeekDatasGetValue = vmBoChartWeekDatas.getValue();
                }
                if (vmWeekSpot != null) {
                    // read Vm.weekSpot.getValue()
                    vmWeekSpotGetValue = vmWeekSpot.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: the week spot posts a new string, onFieldChange(1, ..., 0) sets 0x2, and
            // 0x2 & 0xf is 2, so the chart is redrawn with both the current list and the new
            // string.
            com.qualavo.health.common.adapter.BarCurveChatBindingAdapter.showCurveBarChart(this.chartBo, vmBoChartWeekDatasGetValue, vmWeekSpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.boChartWeekDatas
        flag 1 (0x2L): vm.weekSpot
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
