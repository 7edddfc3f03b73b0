/*
 * Drives the week scatter chart from two LiveData values of CommonBSViewModel: the week spot
 * string and the list of week chart points. A new model, invalidateAll or a change in either
 * LiveData ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads both values and calls
 * ScatterChartBindingAdapter.showCurveScatterChart. mDirtyFlags is read and written only under
 * synchronized(this), so no bit set during a pass is lost. The other five views are exposed but
 * never written here.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.BR;
import com.qualavo.health.R;

public class LayoutBsWeekBindingImpl extends LayoutBsWeekBinding  {

    /**
     * With no included layouts, sIncludes is null. IDs map to slots 2 to 6, while the root in slot
     * 0 and the chart in slot 1 are found by binding tags that the constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_second, 2);
        sViewsWithIds.put(R.id.tv_bs_week_record, 3);
        sViewsWithIds.put(R.id.tv_bs_week_highest, 4);
        sViewsWithIds.put(R.id.tv_bs_week_lowest, 5);
        sViewsWithIds.put(R.id.tv_bs_suggest_week, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBsWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root, the chart and five ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBsWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData registrations in executeBindings. Arguments follow
        // sViewsWithIds rather than numeric order, for example suggest is slot 6, highest 4,
        // lowest 5 and record 3.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qualavo.health.views.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.chartBs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no model, which then draws the chart from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, and 0x8 by itself passes the 0xf mask, so
                // everything is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction, because invalidateAll leaves 0x8 set until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id the setter notifies, is accepted here, and other ids
        // return false without changing anything.
        if (4 == variableId) {
            setCommonBSViewModel((com.qualavo.health.ui.health.bs.CommonBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonBSViewModel(@Nullable com.qualavo.health.ui.health.bs.CommonBSViewModel CommonBSViewModel) {
        this.mCommonBSViewModel = CommonBSViewModel;
        synchronized(this) {
            // For example, flags of 0x2 become 0x6, which is non-zero under the 0xf mask, so the
            // next pass reads both LiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unlike the month binding, index 0 is the week spot and index 1 the week chart data,
        // matching the updateLiveDataRegistration calls below. Both sides must change together.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBSViewModelWeekSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommonBSViewModelBsChartWeekDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBSViewModelWeekSpot(androidx.lifecycle.MutableLiveData<java.lang.String> CommonBSViewModelWeekSpot, int fieldId) {
        // Only a BR._all notification counts as a change, and true tells the base class a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonBSViewModelBsChartWeekDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>> CommonBSViewModelBsChartWeekDatas, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the flags under one lock means a change arriving mid-pass sets a
            // new bit and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.bs.CommonBSViewModel commonBSViewModel = mCommonBSViewModel;
        java.lang.String commonBSViewModelWeekSpotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonBSViewModelWeekSpot = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue> commonBSViewModelBsChartWeekDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>> commonBSViewModelBsChartWeekDatas = null;

        // The 0xf mask spans all four bits, so any of them refreshes both values.
        if ((dirtyFlags & 0xfL) != 0) {



                if (commonBSViewModel != null) {
                    // read commonBSViewModel.weekSpot
                    commonBSViewModelWeekSpot = commonBSViewModel.getWeekSpot();
                    // read commonBSViewModel.bsChartWeekDatas
                    commonBSViewModelBsChartWeekDatas = commonBSViewModel.getBsChartWeekDatas();
                }
                // A null model leaves both references null, and registering null drops any
                // observer previously held at that index.
                updateLiveDataRegistration(0, commonBSViewModelWeekSpot);
                updateLiveDataRegistration(1, commonBSViewModelBsChartWeekDatas);


                // Either getValue may return null, and such nulls are passed on to the adapter
                // unchanged.
                if (commonBSViewModelWeekSpot != null) {
                    // read commonBSViewModel.weekSpot.getValue()
                    commonBSViewModelWeekSpotGetValue = commonBSViewModelWeekSpot.getValue();
                }
                if (commonBSViewModelBsChartWeekDatas != null) {
                    // read commonBSViewModel.bsChartWeekDatas.getValue()
                    commonBSViewModelBsChartWeekDatasGetValue = commonBSViewModelBsChartWeekDatas.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The chart is redrawn whenever any bit was dirty, so a change to the week spot alone
            // still redraws it.
            com.qualavo.health.common.adapter.ScatterChartBindingAdapter.showCurveScatterChart(this.chartBs, commonBSViewModelBsChartWeekDatasGetValue, commonBSViewModelWeekSpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBSViewModel.weekSpot
        flag 1 (0x2L): commonBSViewModel.bsChartWeekDatas
        flag 2 (0x4L): commonBSViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
