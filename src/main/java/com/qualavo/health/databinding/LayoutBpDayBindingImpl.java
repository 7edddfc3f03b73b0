/*
 * Drives the day blood-pressure line chart from a CommonBPViewModel. A new model, or a change to
 * its bpChartDayDatas or daySpot LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, reads both LiveData values,
 * updates which LiveData objects are observed, and calls
 * LineCurveChartBindingAdapter.showCurveLineChart with the data list and the spot string. The text
 * views and llSecond are only exposed, not filled.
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

public class LayoutBpDayBindingImpl extends LayoutBpDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 2 to 6. Slot 0, the NestedScrollView root, and slot 1, the chart, have no
    // entry here, which gives the 7 slots requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSecond, 2);
    sViewsWithIds.put(R.id.tv_bp_day_record, 3);
    sViewsWithIds.put(R.id.tv_bp_day_highest, 4);
    sViewsWithIds.put(R.id.tv_bp_day_lowest, 5);
    sViewsWithIds.put(R.id.tvBpSuggestDay, 6);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public LayoutBpDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBpDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order is highest, lowest, record, suggest, while the ids put record
    // at 3, highest at 4 and lowest at 5. That is why the indices passed are 4, 5, 3, 6, and
    // changing either list means keeping them matched.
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
    // Sets up an initial full bind so the chart is set up even with no model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x8 bit means refresh everything. Assigning it drops earlier bits, and this also
        // replaces the all-ones initial value of the field.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including 0x8 from invalidateAll, counts as a pending bind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 belongs to this layout; anything else returns false and leaves the
    // binding untouched.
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
      // Bit 0x4 marks a model change. Both the property notification and the rebind request
      // follow, in that order.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonBPViewModelBpChartDayDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBPEntity>>) object, fieldId);
      case 1 :
        return onChangeCommonBPViewModelDaySpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelBpChartDayDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBPEntity>> CommonBPViewModelBpChartDayDatas, int fieldId) {
    // Marks bit 0x1 for the day chart data only on a whole-value change (BR._all). A true result
    // lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelDaySpot(androidx.lifecycle.MutableLiveData<java.lang.String> CommonBPViewModelDaySpot, int fieldId) {
    // Bit 0x2 belongs to daySpot, under the same BR._all rule.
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
      // Taking and clearing the flags together under the lock means a change during this pass
      // raises new bits rather than being swallowed.
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.room.entity.HealthBPEntity> commonBPViewModelBpChartDayDatasGetValue = null;
    java.lang.String commonBPViewModelDaySpotGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> commonBPViewModelDaySpot = null;
    com.qualavo.health.ui.health.bp.CommonBPViewModel commonBPViewModel = mCommonBPViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBPEntity>> commonBPViewModelBpChartDayDatas = null;

    // With mask 0xf, any of the four bits triggers the full read. A daySpot change (0x2) alone
    // still re-reads the chart data and redraws.
    if ((dirtyFlags & 0xfL) != 0) {

        if (commonBPViewModel != null) {
          // read commonBPViewModel.bpChartDayDatas
          commonBPViewModelBpChartDayDatas = commonBPViewModel.getBpChartDayDatas();
          // read commonBPViewModel.daySpot
          commonBPViewModelDaySpot = commonBPViewModel.getDaySpot();
        }
        // Runs even for a null model, so stale LiveData objects stop being observed. Slot 0 is the
        // chart data and slot 1 is daySpot, matching onFieldChange.
        updateLiveDataRegistration(0, commonBPViewModelBpChartDayDatas);
        updateLiveDataRegistration(1, commonBPViewModelDaySpot);

        if (commonBPViewModelBpChartDayDatas != null) {
          // read commonBPViewModel.bpChartDayDatas.getValue()
          commonBPViewModelBpChartDayDatasGetValue = commonBPViewModelBpChartDayDatas.getValue();
        }
        if (commonBPViewModelDaySpot != null) {
          // read commonBPViewModel.daySpot.getValue()
          commonBPViewModelDaySpotGetValue = commonBPViewModelDaySpot.getValue();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Both values can be null, for example before a model is set or before a LiveData is given
        // a value, and they are passed to the adapter unchanged.
        com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartBp, commonBPViewModelBpChartDayDatasGetValue, commonBPViewModelDaySpotGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
