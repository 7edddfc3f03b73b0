/*
 * Binds layout_bo_day to a CommonBOViewModel and draws its day bar chart. setVm and the LiveData
 * change callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, reads boChartDayDatas and daySpot from the
 * model, moves its observers onto them and hands their current values to
 * BarCurveChatBindingAdapter.showCurveBarChart. The bits are 0x1 for the chart list, 0x2 for
 * daySpot, 0x4 for the model and 0x8 for a full invalidation, and any one of them leads to the
 * same single chart update.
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

public class LayoutBoDayBindingImpl extends LayoutBoDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views without binding expressions to their slots in the bindings array; slots 0
   * and 1, the root and the chart, are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_bo_day_avg, 2);
    sViewsWithIds.put(R.id.tv_bo_day_highest, 3);
    sViewsWithIds.put(R.id.tv_bo_day_lowest, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
   */
  private long mDirtyFlags = -1L;

  public LayoutBoDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root layout, the chart and the three text views at
    // slots 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBoDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots, matching indices 0 and 1 in onFieldChange and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that were used to locate these views, leaving the tags free for application
    // use.
    this.barBoDay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so showCurveBarChart runs once even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: the single 0x8 bit is enough because executeBindings checks
        // all four bits with the 0xf mask.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm id is handled; any other id leaves the binding unchanged and returns false.
    if (BR.vm == variableId) {
      // The cast throws ClassCastException if variable is not a CommonBOViewModel.
      setVm((com.qualavo.health.ui.health.bo.CommonBOViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.qualavo.health.ui.health.bo.CommonBOViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Tells property-change listeners on this binding that vm changed, then schedules the rebind.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Indices match the updateLiveDataRegistration calls: 0 is the chart list and 1 is daySpot. A
    // true result makes the base class schedule a rebind.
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
      // LiveData changes are reported with the all-fields id, so only that id sets the bit; any
      // other id returns false.
      case BR._all: {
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
      case BR._all: {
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
      // Reading and clearing the flags under the lock means a change made while this pass runs
      // sets fresh bits and causes another pass, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.room.entity.HealthBOEntity> vmBoChartDayDatasGetValue = null;
    java.lang.String vmDaySpotGetValue = null;
    com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.room.entity.HealthBOEntity>> vmBoChartDayDatas = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmDaySpot = null;

    // All four bits lead to the same reads, so both LiveData are read again whichever one changed.
    if ((dirtyFlags & 0xfL) != 0) {



                // With a null model both LiveData stay null, so the registrations below drop any
                // earlier observers and the chart receives two nulls.
                if (vm != null) {
                  // read vm.boChartDayDatas
                  vmBoChartDayDatas = vm.getBoChartDayDatas();
                  // read vm.daySpot
                  vmDaySpot = vm.getDaySpot();
                }
                // Registering on every pass moves the observer to the current model's LiveData;
                // the index must agree with the onFieldChange case.
                updateLiveDataRegistration(0, vmBoChartDayDatas);
                updateLiveDataRegistration(1, vmDaySpot);


                if (vmBoChartDayDatas != null) {
                  // read vm.boChartDayDatas.getValue()
                  vmBoChartDayDatasGetValue = vmBoChartDayDatas.getValue();
                }
                if (vmDaySpot != null) {
                  // read vm.daySpot.getValue()
                  vmDaySpotGetValue = vmDaySpot.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {

        // Both values are passed even when null, for example with no model set or before either
        // LiveData holds a value.
        com.qualavo.health.common.adapter.BarCurveChatBindingAdapter.showCurveBarChart(this.barBoDay, vmBoChartDayDatasGetValue, vmDaySpotGetValue);
    }
  }
}
