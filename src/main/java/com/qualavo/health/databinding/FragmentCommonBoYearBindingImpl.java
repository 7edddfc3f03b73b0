/*
 * Drives the year chart from a CommonBOViewModel. After the constructor locates the views, setVm
 * and two LiveData observers record changes as bits in mDirtyFlags. Each scheduled executeBindings
 * pass takes and clears those bits, then redraws chartBo through
 * BarCurveChatBindingAdapter.showCurveBarChart. Slot 0 observes the model's year chart list and
 * slot 1 its year spot string, giving bits 0x1 and 0x2. setVm adds 0x4 and invalidateAll sets 0x8.
 * Since one 0xf test guards the whole pass, a single change recomputes both values. Flags are read
 * and written under the instance lock.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class FragmentCommonBoYearBindingImpl extends FragmentCommonBoYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Text views go to slots 2 to 5 by id; the root (slot 0) and chart (slot 1) have no entry
        // here and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bo_year_avg, 2);
        sViewsWithIds.put(R.id.tv_bo_year_highest, 3);
        sViewsWithIds.put(R.id.tv_bo_year_lowest, 4);
        sViewsWithIds.put(R.id.tv_bo_suggest, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCommonBoYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six entries, laid out as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBoYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one per LiveData watched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (com.qualavo.health.views.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that located the chart and root are cleared once the fields hold them.
        this.chartBo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this instance for later lookups by bind.
        setRootTag(root);
        // Forces an initial pass so the chart is drawn once even with no model, using null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every earlier bit with 0x8, which is still within the 0xf mask and
                // triggers a full recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id passed to notifyPropertyChanged in setVm; other ids are rejected with
        // false.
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
            // Flags the model change so the next pass fetches both LiveData fields from the new
            // model and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the year chart list and slot 1 the year spot; other slots are ignored with
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBoChartYearDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
            case 1 :
                return onChangeVmYearSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBoChartYearDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmBoChartYearDatas, int fieldId) {
        // Only a whole-value change (fieldId 0) sets a bit; true asks the base class for a rebind.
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
            // Taking and zeroing the flags in one locked step lets changes posted during drawing
            // queue a new pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmBoChartYearDatas = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmBoChartYearDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYearSpot = null;
        java.lang.String vmYearSpotGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves both LiveData locals null.
                if (vm != null) {
                    // read Vm.boChartYearDatas
                    vmBoChartYearDatas = vm.getBoChartYearDatas();
                    // read Vm.yearSpot
                    vmYearSpot = vm.getYearSpot();
                }
                // Passing null removes the previous model's observer; a non-null LiveData is
                // watched in its slot so updates come back through onFieldChange.
                updateLiveDataRegistration(0, vmBoChartYearDatas);
                updateLiveDataRegistration(1, vmYearSpot);


                // A LiveData with nothing set yields null, which is passed on to the adapter.
                if (vmBoChartYearDatas != null) {
                    // read Vm.boChartYearDatas.getValue()
                    vmBoChartYearDatasGetValue = vmBoChartYearDatas.getValue();
                }
                if (vmYearSpot != null) {
                    // read Vm.yearSpot.getValue()
                    vmYearSpotGetValue = vmYearSpot.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setVm(model) sets 0x4, the next pass sees 4 & 0xf as nonzero, reads the
            // model's current list and spot, and redraws the chart with them.
            com.qualavo.health.common.adapter.BarCurveChatBindingAdapter.showCurveBarChart(this.chartBo, vmBoChartYearDatasGetValue, vmYearSpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.boChartYearDatas
        flag 1 (0x2L): vm.yearSpot
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
