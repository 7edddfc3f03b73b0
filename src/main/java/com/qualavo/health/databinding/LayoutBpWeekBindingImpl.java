/*
 * Keeps the BP week line chart in step with two LiveData values on CommonBPViewModel: a list of
 * BPStatisticsBeanValue and a string passed along with it. Each kind of change sets a bit in
 * mDirtyFlags: 0x1 means the list LiveData fired, 0x2 means the string LiveData fired, 0x4 means a
 * new view model was set and 0x8 means a full invalidate. The setter and the LiveData callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * lock, re-registers observers on the current model's LiveData and hands both values to
 * LineCurveChartBindingAdapter.showCurveLineChart.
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

public class LayoutBpWeekBindingImpl extends LayoutBpWeekBinding {

  /**
   * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id key to the slot of the bindings array that mapBindings fills with
    // that view; slots 2 to 5 become the record, highest, lowest and suggest TextViews in the
    // super call. Slots 0 and 1 (the root and the chart) are not listed here and are found through
    // their tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364099, 2);
    sViewsWithIds.put(2131364097, 3);
    sViewsWithIds.put(2131364098, 4);
    sViewsWithIds.put(2131364095, 5);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;


  public LayoutBpWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array: the root, the chart and the four id-mapped TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutBpWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed slots: slot 0 for bpChartWeekDatas and slot 1 for weekSpot, the same numbering
    // used by onFieldChange and by updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.chartBp.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later lookup through DataBindingUtil on that
    // root returns this instance.
    setRootTag(root);
    // Schedules the first pass, so the adapter runs even if no view model is ever set; with a null
    // model it gets null for both arguments.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any earlier bits; nothing is lost, because executeBindings
        // treats any bit inside 0xf as a reason for a full refresh.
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
    // Returns false for any other id, which tells the caller that this layout declares no such
    // variable.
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
    // The field is written before the dirty bit and the rebind request, so the pass that follows
    // reads the new model.
    this.mCommonBPViewModel = CommonBPViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bit 0x4 makes the next pass read both LiveData objects again from the new model;
    // notifyPropertyChanged(3) tells observers of this binding that variable 3 changed.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration; for an unknown slot the
    // method returns false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonBPViewModelBpChartWeekDatas((MutableLiveData<ArrayList<BPStatisticsBeanValue>>) object, fieldId);
      case 1 :
        return onChangeCommonBPViewModelWeekSpot((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelBpChartWeekDatas(MutableLiveData<ArrayList<BPStatisticsBeanValue>> CommonBPViewModelBpChartWeekDatas, int fieldId) {
    // Only fieldId 0, which is what the LiveData observer reports, marks the list dirty; returning
    // true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonBPViewModelWeekSpot(MutableLiveData<String> CommonBPViewModelWeekSpot, int fieldId) {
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
      // The bits are copied and cleared in one locked step, so a change that arrives during this
      // pass sets new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue> commonBPViewModelBpChartWeekDatasGetValue = null;
    java.lang.String commonBPViewModelWeekSpotGetValue = null;
    com.qualavo.health.ui.health.bp.CommonBPViewModel commonBPViewModel = mCommonBPViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.BPStatisticsBeanValue>> commonBPViewModelBpChartWeekDatas = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> commonBPViewModelWeekSpot = null;

    // Bits 0x1 through 0x8 all fall inside this mask, so any change reads both LiveData objects
    // again from the current model.
    if ((dirtyFlags & 0xfL) != 0) {

        if (commonBPViewModel != null) {
          // read commonBPViewModel.bpChartWeekDatas
          commonBPViewModelBpChartWeekDatas = commonBPViewModel.getBpChartWeekDatas();
          // read commonBPViewModel.weekSpot
          commonBPViewModelWeekSpot = commonBPViewModel.getWeekSpot();
        }
        // Registering again on each pass moves the observer to whatever LiveData the current model
        // returns; with a null model both slots get null, and the old observations are dropped.
        updateLiveDataRegistration(0, commonBPViewModelBpChartWeekDatas);
        updateLiveDataRegistration(1, commonBPViewModelWeekSpot);


        // A value stays null when the model is null, when its LiveData is null or when no value
        // has been set yet, and the null is passed on to the adapter.
        if (commonBPViewModelBpChartWeekDatas != null) {
          // read commonBPViewModel.bpChartWeekDatas.getValue()
          commonBPViewModelBpChartWeekDatasGetValue = commonBPViewModelBpChartWeekDatas.getValue();
        }
        if (commonBPViewModelWeekSpot != null) {
          // read commonBPViewModel.weekSpot.getValue()
          commonBPViewModelWeekSpotGetValue = commonBPViewModelWeekSpot.getValue();
        }
    }
    // Same mask as the check above, so every pass with a dirty bit redraws from both values
    // together; for example, when only weekSpot fires (0x2), the list is still sent again.
    if ((dirtyFlags & 0xfL) != 0) {

      com.qualavo.health.common.adapter.LineCurveChartBindingAdapter.showCurveLineChart(this.chartBp, commonBPViewModelBpChartWeekDatasGetValue, commonBPViewModelWeekSpotGetValue);
    }
  }
}
