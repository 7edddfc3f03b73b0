/*
 * Keeps the BP year line chart in step with two LiveData values on CommonBPViewModel: the
 * bpChartYearDatas list and the yearSpot string. mDirtyFlags records each change as a bit: 0x1 for
 * the list LiveData, 0x2 for the string LiveData, 0x4 for a new view model and 0x8 for a full
 * invalidate. The setter and the LiveData callbacks set bits and request a rebind. executeBindings
 * then takes and clears the bits, re-registers observers on the current model's LiveData and
 * passes both values to LineCurveChartBindingAdapter.showCurveLineChart.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qualavo.health.ui.health.bean.BPStatisticsBeanValue;
import com.qualavo.health.ui.health.bp.CommonBPViewModel;

import java.util.ArrayList;

public class LayoutBpYearBindingImpl extends LayoutBpYearBinding {

  /**
   * Null because no layouts are included, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id key to a slot of the bindings array; slots 2 to 6 become llSecond
    // and the record, highest, lowest and suggest TextViews. Slots 0 and 1, the root and the
    // chart, are found through their tags, and the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362974, 2);
    sViewsWithIds.put(2131364102, 3);
    sViewsWithIds.put(2131364100, 4);
    sViewsWithIds.put(2131364101, 5);
    sViewsWithIds.put(2131364096, 6);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * All bits set at start, so a pass counts as pending before the constructor's invalidateAll
   * replaces the flags with 0x8.
   */
  private long mDirtyFlags = -1L;


  public LayoutBpYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the chart and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBpYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed slots: 0 for bpChartYearDatas and 1 for yearSpot; onFieldChange and
    // updateLiveDataRegistration must use the same numbers.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.chartBp.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later DataBindingUtil lookup on that view
    // returns this instance.
    setRootTag(root);
    // Forces a first pass; with no view model yet, the adapter is called with two null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags instead of OR-ing is enough, since executeBindings refreshes fully
        // for any bit in 0xf.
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
    // Any id other than 3 returns false, meaning this layout has no such variable.
    boolean variableSet = true;
    // 3 is the variable id of commonBPViewModel
    if (3 == variableId) {
      setCommonBPViewModel((CommonBPViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCommonBPViewModel(@Nullable CommonBPViewModel CommonBPViewModel) {
    // Stored before the bit is set, so the rebind that follows reads this model.
    this.mCommonBPViewModel = CommonBPViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bit 0x4 makes the next pass fetch bpChartYearDatas and yearSpot again from the new model;
    // notifyPropertyChanged(3) informs observers of this binding.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch maps a slot number from updateLiveDataRegistration to its handler; unknown slots
    // return false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonBPViewModelBpChartYearDatas((MutableLiveData<ArrayList<BPStatisticsBeanValue>>) object, fieldId);
      case 1 :
        return onChangeCommonBPViewModelYearSpot((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelBpChartYearDatas(MutableLiveData<ArrayList<BPStatisticsBeanValue>> CommonBPViewModelBpChartYearDatas, int fieldId) {
    // Only fieldId 0, the id the LiveData observer sends, marks the list dirty; returning true
    // lets the base class schedule a pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelYearSpot(MutableLiveData<String> CommonBPViewModelYearSpot, int fieldId) {
    // Same rule for yearSpot: fieldId 0 sets bit 0x2, and any other id is ignored.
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
      // Reading and clearing the bits in one locked step means a change made during the pass sets
      // new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue> commonBPViewModelBpChartYearDatasGetValue = null;
    java.lang.String commonBPViewModelYearSpotGetValue = null;
    com.qualavo.health.ui.health.bp.CommonBPViewModel commonBPViewModel = mCommonBPViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue>> commonBPViewModelBpChartYearDatas = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> commonBPViewModelYearSpot = null;

    // The mask 0xf covers every bit that is set anywhere, so any change reads both LiveData
    // objects again.
    if ((dirtyFlags & 0xfL) != 0) {

        if (commonBPViewModel != null) {
          // read commonBPViewModel.bpChartYearDatas
          commonBPViewModelBpChartYearDatas = commonBPViewModel.getBpChartYearDatas();
          // read commonBPViewModel.yearSpot
          commonBPViewModelYearSpot = commonBPViewModel.getYearSpot();
        }
        // Registering again on each pass points the observers at the current model's LiveData; a
        // null argument after the model is cleared drops the old observation.
        updateLiveDataRegistration(0, commonBPViewModelBpChartYearDatas);
        updateLiveDataRegistration(1, commonBPViewModelYearSpot);


        // Each value stays null if the model, its LiveData or the stored value is missing, and the
        // adapter receives that null.
        if (commonBPViewModelBpChartYearDatas != null) {
          // read commonBPViewModel.bpChartYearDatas.getValue()
          commonBPViewModelBpChartYearDatasGetValue = commonBPViewModelBpChartYearDatas.getValue();
        }
        if (commonBPViewModelYearSpot != null) {
          // read commonBPViewModel.yearSpot.getValue()
          commonBPViewModelYearSpotGetValue = commonBPViewModelYearSpot.getValue();
        }
    }
    // Same mask again, so the adapter always gets both values on a pass, even when only one of
    // them changed, such as bit 0x2 alone.
    if ((dirtyFlags & 0xfL) != 0) {

      com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartBp, commonBPViewModelBpChartYearDatasGetValue, commonBPViewModelYearSpotGetValue);
    }
  }
}
