/*
 * Keeps the month scatter chart in step with two LiveData values of CommonBSViewModel: the list of
 * month chart points and the month spot string. Setting the model, calling invalidateAll, or a
 * change in either LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads both values and hands them to
 * ScatterChartBindingAdapter.showCurveScatterChart. Each read and write of mDirtyFlags sits inside
 * synchronized(this), so a bit set while a pass is running is kept. The five text and container
 * views are exposed but never written here.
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

public class LayoutBsMonthBindingImpl extends LayoutBsMonthBinding  {

    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds maps view IDs to
     * slots 2 to 6 of the bindings array, while slot 0 (the root) and slot 1 (the chart) are found
     * by their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_second, 2);
        sViewsWithIds.put(R.id.tv_bs_month_record, 3);
        sViewsWithIds.put(R.id.tv_bs_month_highest, 4);
        sViewsWithIds.put(R.id.tv_bs_month_lowest, 5);
        sViewsWithIds.put(R.id.tv_bs_suggest_month, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutBsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the chart and the five ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData registrations made in executeBindings. The slots are not
        // passed in numeric order but follow sViewsWithIds, for example highest is slot 4, lowest
        // is slot 5 and record is slot 3.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.qualavo.health.views.MarqueeTextView) bindings[6]
            );
        this.chartBs.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass draws the chart even before a model is set, in
        // which case it draws it with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, and 0x8 alone is enough to pass the 0xf mask, so
                // both values are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id that the setter also passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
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
            // For example, flags of 0x1 become 0x5, and the next pass sees that 0x5 & 0xf is
            // non-zero and re-reads both LiveData from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, where 0 is the month
        // chart data and 1 is the month spot. Changing one side without the other would set the
        // wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBSViewModelBsChartMonthDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>>) object, fieldId);
            case 1 :
                return onChangeCommonBSViewModelMonthSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonBSViewModelBsChartMonthDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>> CommonBSViewModelBsChartMonthDatas, int fieldId) {
        // Only the whole-value notification BR._all marks the chart data dirty, and returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonBSViewModelMonthSpot(androidx.lifecycle.MutableLiveData<java.lang.String> CommonBSViewModelMonthSpot, int fieldId) {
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and leads to another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonBSViewModelMonthSpotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>> commonBSViewModelBsChartMonthDatas = null;
        com.qualavo.health.ui.health.bs.CommonBSViewModel commonBSViewModel = mCommonBSViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonBSViewModelMonthSpot = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue> commonBSViewModelBsChartMonthDatasGetValue = null;

        // 0xf covers all four bits, so any dirty bit recomputes both values together.
        if ((dirtyFlags & 0xfL) != 0) {



                if (commonBSViewModel != null) {
                    // read commonBSViewModel.bsChartMonthDatas
                    commonBSViewModelBsChartMonthDatas = commonBSViewModel.getBsChartMonthDatas();
                    // read commonBSViewModel.monthSpot
                    commonBSViewModelMonthSpot = commonBSViewModel.getMonthSpot();
                }
                // With a null model both references stay null, and passing null here stops
                // observing whatever was registered at that index. The indexes must match the
                // cases in onFieldChange.
                updateLiveDataRegistration(0, commonBSViewModelBsChartMonthDatas);
                updateLiveDataRegistration(1, commonBSViewModelMonthSpot);


                // getValue can be null if the LiveData was never given a value, and such nulls
                // reach the adapter unchanged.
                if (commonBSViewModelBsChartMonthDatas != null) {
                    // read commonBSViewModel.bsChartMonthDatas.getValue()
                    commonBSViewModelBsChartMonthDatasGetValue = commonBSViewModelBsChartMonthDatas.getValue();
                }
                if (commonBSViewModelMonthSpot != null) {
                    // read commonBSViewModel.monthSpot.getValue()
                    commonBSViewModelMonthSpotGetValue = commonBSViewModelMonthSpot.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass that had any dirty bit, even when only the month spot changed.
            com.qualavo.health.common.adapter.ScatterChartBindingAdapter.showCurveScatterChart(this.chartBs, commonBSViewModelBsChartMonthDatasGetValue, commonBSViewModelMonthSpotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBSViewModel.bsChartMonthDatas
        flag 1 (0x2L): commonBSViewModel.monthSpot
        flag 2 (0x4L): commonBSViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
