/*
 * Binds layout_bo_month to a CommonBOViewModel and draws the month bar chart from it. A new model
 * or a change in one of its observed LiveData sets a bit in mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings then takes and clears the bits, reads monthSpot and
 * boChartMonthDatas, moves its observers onto them and passes their values to
 * BarCurveChatBindingAdapter.showCurveBarChart. Here bit 0x1 is monthSpot, 0x2 the chart list, 0x4
 * the model and 0x8 a full invalidation; any of them yields the same chart update.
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

public class LayoutBoMonthBindingImpl extends LayoutBoMonthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds slots 2 to 4 for the text views, which have ids but no binding expressions; the root and
   * the chart at slots 0 and 1 are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_bo_month_avg, 2);
    sViewsWithIds.put(R.id.tv_bo_month_highest, 3);
    sViewsWithIds.put(R.id.tv_bo_month_lowest, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at construction; invalidateAll in the constructor replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public LayoutBoMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root layout, chart and the three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBoMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed LiveData slots, matching onFieldChange cases 0 and 1.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that were used to find these views, so they are free for other use.
    this.barBoMonth.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so the chart adapter runs even before a model is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x8 bit alone is enough, because executeBindings tests all four bits at once with
        // the 0xf mask.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means some change is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than vm returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      // A variable of another type causes a ClassCastException here.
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
    // Fires a change notification for vm to listeners on this binding before the rebind is
    // requested.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unlike the day and week layouts, slot 0 is monthSpot and slot 1 the chart list, matching the
    // updateLiveDataRegistration calls in executeBindings; returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMonthSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmBoChartMonthDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMonthSpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmMonthSpot, int fieldId) {
    switch (fieldId) {
      // Only the all-fields id that LiveData changes arrive with sets the bit; other ids return
      // false.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmBoChartMonthDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmBoChartMonthDatas, int fieldId) {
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
      // Swapping the flags out under the lock keeps changes that arrive during this pass as fresh
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmBoChartMonthDatasGetValue = null;
    java.lang.String vmMonthSpotGetValue = null;
    com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmMonthSpot = null;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmBoChartMonthDatas = null;

    // Whichever of the four bits is set, both LiveData are read again.
    if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves both LiveData null, so the observers are released and the
                // chart gets null data and a null spot.
                if (vm != null) {
                  // read vm.monthSpot
                  vmMonthSpot = vm.getMonthSpot();
                  // read vm.boChartMonthDatas
                  vmBoChartMonthDatas = vm.getBoChartMonthDatas();
                }
                // Registration order must match onFieldChange: index 0 is monthSpot, index 1 the
                // chart list.
                updateLiveDataRegistration(0, vmMonthSpot);
                updateLiveDataRegistration(1, vmBoChartMonthDatas);


                if (vmMonthSpot != null) {
                  // read vm.monthSpot.getValue()
                  vmMonthSpotGetValue = vmMonthSpot.getValue();
                }
                if (vmBoChartMonthDatas != null) {
                  // read vm.boChartMonthDatas.getValue()
                  vmBoChartMonthDatasGetValue = vmBoChartMonthDatas.getValue();
                }
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {

        // Nulls are passed straight through, for example before the model has posted a value to
        // either LiveData.
        com.qualavo.health.common.adapter.BarCurveChatBindingAdapter.showCurveBarChart(this.barBoMonth, vmBoChartMonthDatasGetValue, vmMonthSpotGetValue);
    }
  }
}
