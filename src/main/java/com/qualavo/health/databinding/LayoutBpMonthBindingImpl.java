/*
 * Drives the month blood-pressure line chart from a CommonBPViewModel. A new model, or a change to
 * its monthSpot or bpChartMonthDatas LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, reads both values,
 * refreshes which LiveData objects are observed, and calls
 * LineCurveChartBindingAdapter.showCurveLineChart with the data list and the spot string. The
 * LiveData slot order here is the reverse of the day binding: slot 0 is monthSpot and slot 1 is
 * the chart data.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.BR;
import com.qualavo.health.R;

public class LayoutBpMonthBindingImpl extends LayoutBpMonthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 2 to 6. The NestedScrollView root in slot 0 and the chart in slot 1 have no
    // entry, which makes 7 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSecond, 2);
    sViewsWithIds.put(R.id.tv_bp_month_record, 3);
    sViewsWithIds.put(R.id.tv_bp_month_highest, 4);
    sViewsWithIds.put(R.id.tv_bp_month_lowest, 5);
    sViewsWithIds.put(R.id.tvBpSuggestMonth, 6);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public LayoutBpMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBpMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass wants highest, lowest, record, suggest, but record sits at slot 3, highest at
    // 4 and lowest at 5, so the indices passed run 4, 5, 3, 6. Both lists must change together.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.chartBp.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first full bind runs, so the chart is set up before any model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits, and the all-ones start value, with 0x8, which
        // executeBindings handles like any other bit.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports a pending bind whenever any of the four bits is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only variable this layout takes. Other ids make the method return false without
    // touching state.
    if (3 == variableId) {
      setCommonBPViewModel((com.qualavo.health.ui.health.bp.CommonBPViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCommonBPViewModel(@Nullable com.qualavo.health.ui.health.bp.CommonBPViewModel CommonBPViewModel) {
    this.mCommonBPViewModel = CommonBPViewModel;
    synchronized(this) {
      // Bit 0x4 records the new model before listeners hear of it and a rebind is requested.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is monthSpot and slot 1 is the chart data. These must match the
    // updateLiveDataRegistration calls in executeBindings, or a change would set the wrong bit.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonBPViewModelMonthSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCommonBPViewModelBpChartMonthDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelMonthSpot(androidx.lifecycle.MutableLiveData<java.lang.String> CommonBPViewModelMonthSpot, int fieldId) {
    // A whole-value change (BR._all) to monthSpot sets bit 0x1 and returns true so that the base
    // class schedules a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelBpChartMonthDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue>> CommonBPViewModelBpChartMonthDatas, int fieldId) {
    // The chart data uses bit 0x2, under the same BR._all rule.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a change arriving mid-bind raises fresh bits and leads to
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String commonBPViewModelMonthSpotGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> commonBPViewModelMonthSpot = null;
    java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue> commonBPViewModelBpChartMonthDatasGetValue = null;
    com.qualavo.health.ui.health.bp.CommonBPViewModel commonBPViewModel = mCommonBPViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue>> commonBPViewModelBpChartMonthDatas = null;

    // Mask 0xf means any bit causes both reads. For example, a new month data list (0x2) also
    // re-reads monthSpot.
    if ((dirtyFlags & 0xfL) != 0) {

        if (commonBPViewModel != null) {
          // read commonBPViewModel.monthSpot
          commonBPViewModelMonthSpot = commonBPViewModel.getMonthSpot();
          // read commonBPViewModel.bpChartMonthDatas
          commonBPViewModelBpChartMonthDatas = commonBPViewModel.getBpChartMonthDatas();
        }
        // Runs even when the model is null, so previously observed LiveData objects are released.
        // Slot order here is spot first and data second, the reverse of the day binding.
        updateLiveDataRegistration(0, commonBPViewModelMonthSpot);
        updateLiveDataRegistration(1, commonBPViewModelBpChartMonthDatas);

        if (commonBPViewModelMonthSpot != null) {
          // read commonBPViewModel.monthSpot.getValue()
          commonBPViewModelMonthSpotGetValue = commonBPViewModelMonthSpot.getValue();
        }
        if (commonBPViewModelBpChartMonthDatas != null) {
          // read commonBPViewModel.bpChartMonthDatas.getValue()
          commonBPViewModelBpChartMonthDatasGetValue = commonBPViewModelBpChartMonthDatas.getValue();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // The data list goes first and the spot string second, whatever the slot order. Either may
        // be null if no model is set or a LiveData holds no value.
        com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartBp, commonBPViewModelBpChartMonthDatasGetValue, commonBPViewModelMonthSpotGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
