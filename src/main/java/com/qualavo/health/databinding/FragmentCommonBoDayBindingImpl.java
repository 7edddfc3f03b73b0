/*
 * Implements the day binding. It maps six views by index and, on each rebind, passes the model's
 * day chart list and day spot string to BarCurveChatBindingAdapter.showCurveBarChart together with
 * the bar chart. setVm or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then fetches both LiveData from the model again and registers them as observed slots 0 and 1, so
 * later value changes reach onFieldChange, set bit 0x1 or 0x2, and start another pass.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommonBoDayBindingImpl extends FragmentCommonBoDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // The four text views are found by id in slots 2 to 5. The chart in slot 1 and the root in
        // slot 0 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualavo.health.R.id.tv_last, 2);
        sViewsWithIds.put(com.qualavo.health.R.id.tv_bo_day_highest, 3);
        sViewsWithIds.put(com.qualavo.health.R.id.tv_bo_day_lowest, 4);
        sViewsWithIds.put(com.qualavo.health.R.id.tv_bo_suggest, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCommonBoDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the chart and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBoDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData. The arguments run chart (1), highest
        // (3), lowest (4), suggest (5) and last (2), following the constructor's parameter order
        // rather than slot order.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qualavo.health.views.MarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the chart and the root.
        this.chartBo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit. Like every other bit, it falls inside the 0xf
                // mask in executeBindings.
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
        // Only id 9, the model, is accepted. Any other id returns false.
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
            // Bit 0x4 marks the model itself as replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the chart list and slot 1 is the spot string. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBoChartDayDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBOEntity>>) object, fieldId);
            case 1 :
                return onChangeVmDaySpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBoChartDayDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBOEntity>> VmBoChartDayDatas, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDaySpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaySpot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.qualavo.health.room.entity.HealthBOEntity> vmBoChartDayDatasGetValue = null;
        java.lang.String vmDaySpotGetValue = null;
        com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDaySpot = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBOEntity>> vmBoChartDayDatas = null;

        // The 0xf mask covers all four bits, so any change, including a change to only one
        // LiveData, reads both values again and redraws.
        if ((dirtyFlags & 0xfL) != 0) {


                // With a null model both LiveData stay null, and the two slots are unregistered
                // below.
                if (vm != null) {
                    // read vm.boChartDayDatas
                    vmBoChartDayDatas = vm.getBoChartDayDatas();
                    // read vm.daySpot
                    vmDaySpot = vm.getDaySpot();
                }

                // Swaps the observer in each slot to the current LiveData, or drops it when the
                // LiveData is null. LiveData is only observed once a lifecycle owner is set.
                updateLiveDataRegistration(0, vmBoChartDayDatas);
                updateLiveDataRegistration(1, vmDaySpot);


                // A missing LiveData or an unset value passes null on to the adapter.
                if (vmBoChartDayDatas != null) {
                    // read vm.boChartDayDatas.getValue()
                    vmBoChartDayDatasGetValue = vmBoChartDayDatas.getValue();
                }
                if (vmDaySpot != null) {
                    // read vm.daySpot.getValue()
                    vmDaySpotGetValue = vmDaySpot.getValue();
                }
        }
        // For example, a new day spot value sets 0x2 through onChangeVmDaySpot. That passes this
        // check, and the chart is redrawn with the current list and the new string.
        if ((dirtyFlags & 0xfL) != 0) {

            com.qualavo.health.common.adapter.BarCurveChatBindingAdapter.showCurveBarChart(this.chartBo, vmBoChartDayDatasGetValue, vmDaySpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.boChartDayDatas
        flag 1 (0x2L): vm.daySpot
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
