/*
 * Keeps the BS day scatter chart in step with two LiveData values on CommonBSViewModel: the
 * daySpot string and the bsChartDayDatas list of HealthBSEntity. Unlike the BP bindings, slot and
 * bit 0x1 belong to the string and 0x2 to the list; 0x4 marks a new view model and 0x8 a full
 * invalidate. The setter and the LiveData callbacks set bits and request a rebind. executeBindings
 * takes and clears the bits, re-registers observers on the current model's LiveData and calls
 * ScatterChartBindingAdapter.showCurveScatterChart with the list first and the string second.
 */
package com.qualavo.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qualavo.health.R;
import com.qualavo.health.room.entity.HealthBSEntity;
import com.qualavo.health.ui.health.bs.CommonBSViewModel;

import java.util.ArrayList;

public class LayoutBsDayBindingImpl extends LayoutBsDayBinding {

  /**
   * Null because there are no included layouts, so no nested bindings are created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id key to a slot of the bindings array; slots 2 to 6 become llSecond,
    // the record, highest and lowest TextViews, and the MarqueeTextView. Slot 0 (the LinearLayout
    // root) and slot 1 (the chart) are found by tag, and the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362974, 2);
    sViewsWithIds.put(2131364114, 3);
    sViewsWithIds.put(2131364112, 4);
    sViewsWithIds.put(2131364113, 5);
    sViewsWithIds.put(R.id.tv_bs_suggest_day, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits set at start, so hasPendingBindings is true until the first pass clears the flags.
   */
  private long mDirtyFlags = -1L;


  public LayoutBsDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the chart and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutBsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed slots: 0 for daySpot and 1 for bsChartDayDatas, the order that onFieldChange and
    // executeBindings rely on.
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
    // Stores this binding on the root so that a DataBindingUtil lookup on that view finds it
    // later.
    setRootTag(root);
    // Forces a first pass; without a view model the adapter receives two nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because any bit in 0xf causes the full refresh.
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
    // Returns false for any id other than 4, the only variable this layout declares.
    boolean variableSet = true;
    // 4 is the variable id of commonBSViewModel
    if (4 == variableId) {
      setCommonBSViewModel((CommonBSViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCommonBSViewModel(@Nullable CommonBSViewModel CommonBSViewModel) {
    // Written before the bit is set, so the coming pass reads this model.
    this.mCommonBSViewModel = CommonBSViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bit 0x4 makes the next pass read daySpot and bsChartDayDatas again from the new model;
    // notifyPropertyChanged(4) informs observers of this binding.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the string and slot 1 the list, the reverse of the BP bindings; swapping them
    // would cast each LiveData to the wrong type in its handler.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonBSViewModelDaySpot((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeCommonBSViewModelBsChartDayDatas((MutableLiveData<ArrayList<HealthBSEntity>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonBSViewModelDaySpot(MutableLiveData<String> CommonBSViewModelDaySpot, int fieldId) {
    // Only fieldId 0, the id a LiveData change reports, sets bit 0x1; returning true makes the
    // base class schedule a pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonBSViewModelBsChartDayDatas(MutableLiveData<ArrayList<HealthBSEntity>> CommonBSViewModelBsChartDayDatas, int fieldId) {
    // Bit 0x2 here marks the list; as with daySpot, any fieldId other than 0 is ignored.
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
      // Copying and clearing the bits together under the lock ensures that a change arriving
      // mid-pass sets new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.room.entity.HealthBSEntity> commonBSViewModelBsChartDayDatasGetValue = null;
    java.lang.String commonBSViewModelDaySpotGetValue = null;
    com.qualavo.health.ui.health.bs.CommonBSViewModel commonBSViewModel = mCommonBSViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBSEntity>> commonBSViewModelBsChartDayDatas = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> commonBSViewModelDaySpot = null;

    // Every bit in use lies inside 0xf, so any change reads both LiveData objects again.
    if ((dirtyFlags & 0xfL) != 0) {

        if (commonBSViewModel != null) {
          // read commonBSViewModel.daySpot
          commonBSViewModelDaySpot = commonBSViewModel.getDaySpot();
          // read commonBSViewModel.bsChartDayDatas
          commonBSViewModelBsChartDayDatas = commonBSViewModel.getBsChartDayDatas();
        }
        // Registering the slots again on each pass moves the observers to the current model's
        // LiveData, or drops them when the model is null.
        updateLiveDataRegistration(0, commonBSViewModelDaySpot);
        updateLiveDataRegistration(1, commonBSViewModelBsChartDayDatas);


        // A value stays null when the model, its LiveData or the stored value is absent, and the
        // adapter is given that null.
        if (commonBSViewModelDaySpot != null) {
          // read commonBSViewModel.daySpot.getValue()
          commonBSViewModelDaySpotGetValue = commonBSViewModelDaySpot.getValue();
        }
        if (commonBSViewModelBsChartDayDatas != null) {
          // read commonBSViewModel.bsChartDayDatas.getValue()
          commonBSViewModelBsChartDayDatasGetValue = commonBSViewModelBsChartDayDatas.getValue();
        }
    }
    // Same mask, so each pass sends both values; a change of only daySpot (0x1) still sends the
    // list again.
    if ((dirtyFlags & 0xfL) != 0) {

      // The argument order differs from the slot order: the list comes first, then the string.
      com.qualavo.health.common.adapter.ScatterChartBindingAdapter.showCurveScatterChart(this.chartBs, commonBSViewModelBsChartDayDatasGetValue, commonBSViewModelDaySpotGetValue);
    }
  }
}
