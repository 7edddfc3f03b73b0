/*
 * Draws a CommonBSViewModel's yearly chart list and year-spot string onto a scatter chart inside a
 * LinearLayout root. Setting the model through setCommonBSViewModel or setVariable sets a bit in
 * mDirtyFlags and requests a rebind, and so does a change in either observed LiveData, reported
 * through onFieldChange. executeBindings then takes and clears the bits under the lock,
 * re-registers both LiveData observers on the current model and passes their values to
 * ScatterChartBindingAdapter.showCurveScatterChart. The constructor assigns every view before
 * invalidateAll queues the first pass.
 */
package com.qualavo.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

public class LayoutBsYearBindingImpl extends LayoutBsYearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its index in the seven-slot array that mapBindings fills.
     * Indices 0 and 1, the root and the chart, are not listed. The constructor casts every index
     * to a fixed type, so each index here must match the view expected in that position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362974, 2);
        sViewsWithIds.put(2131364129, 3);
        sViewsWithIds.put(2131364127, 4);
        sViewsWithIds.put(2131364128, 5);
        sViewsWithIds.put(R.id.tv_bs_suggest_year, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for yearSpot and slot 1 for the
        // chart list. The casts follow the indices set in sViewsWithIds, so for example index 6
        // becomes the MarqueeTextView.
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
        // Runs last so the first pass sees every field assigned; that pass calls the chart adapter
        // even if no model is ever set.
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

    /**
     * Only id 4 routes to setCommonBSViewModel; any other id returns false so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCommonBSViewModel((com.qualavo.health.ui.health.bs.CommonBSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4 and notifies listeners of property 4 before rebinding; observers move to the
     * new model's LiveData only when executeBindings runs, not here.
     */
    public void setCommonBSViewModel(@Nullable com.qualavo.health.ui.health.bs.CommonBSViewModel CommonBSViewModel) {
        this.mCommonBSViewModel = CommonBSViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class the binding is dirty; an unknown slot returns false and
     * changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonBSViewModelYearSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommonBSViewModelBsChartYearDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change and sets bit 0x1; any other fieldId leaves the flags
     * untouched.
     */
    private boolean onChangeCommonBSViewModelYearSpot(androidx.lifecycle.MutableLiveData<java.lang.String> CommonBSViewModelYearSpot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonBSViewModelBsChartYearDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>> CommonBSViewModelBsChartYearDatas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 for a yearSpot change, 0x2 for a chart list change, 0x4 for a replaced
     * model and 0x8 for a full invalidate, which is the value invalidateAll sets.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // the redraw sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualavo.health.ui.health.bs.CommonBSViewModel commonBSViewModel = mCommonBSViewModel;
        java.lang.String commonBSViewModelYearSpotGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonBSViewModelYearSpot = null;
        java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue> commonBSViewModelBsChartYearDatasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BSStatisticsBeanValue>> commonBSViewModelBsChartYearDatas = null;

        // The 0xf mask covers all four bits, so any change re-reads both values; a yearSpot-only
        // change (0x1) still reloads the chart list.
        if ((dirtyFlags & 0xfL) != 0) {



                if (commonBSViewModel != null) {
                    // read CommonBSViewModel.yearSpot
                    commonBSViewModelYearSpot = commonBSViewModel.getYearSpot();
                    // read CommonBSViewModel.bsChartYearDatas
                    commonBSViewModelBsChartYearDatas = commonBSViewModel.getBsChartYearDatas();
                }
                // Moves the observers to the current model's LiveData, or detaches them when the
                // model is null; these slot numbers must match the cases in onFieldChange.
                updateLiveDataRegistration(0, commonBSViewModelYearSpot);
                updateLiveDataRegistration(1, commonBSViewModelBsChartYearDatas);


                if (commonBSViewModelYearSpot != null) {
                    // read CommonBSViewModel.yearSpot.getValue()
                    commonBSViewModelYearSpotGetValue = commonBSViewModelYearSpot.getValue();
                }
                if (commonBSViewModelBsChartYearDatas != null) {
                    // read CommonBSViewModel.bsChartYearDatas.getValue()
                    commonBSViewModelBsChartYearDatasGetValue = commonBSViewModelBsChartYearDatas.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either argument is null when no model is set or its LiveData holds no value yet, and
            // the adapter receives it as it is.
            com.qualavo.health.common.adapter.ScatterChartBindingAdapter.showCurveScatterChart(this.chartBs, commonBSViewModelBsChartYearDatasGetValue, commonBSViewModelYearSpotGetValue);
        }
    }
}
