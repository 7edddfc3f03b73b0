/*
 * Keeps the year bar chart in step with a CommonBOViewModel. Setting the model, or a change to
 * either of its two LiveData values, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads both values,
 * refreshes which LiveData objects are observed, and hands the values to
 * BarCurveChatBindingAdapter.showCurveBarChart. Only the chart is driven by data; the three text
 * views are just located for callers.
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

public class LayoutBoYearBindingImpl extends LayoutBoYearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the chart, are not
    // listed here, so the array needs 5 slots (0 to 4).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvBoYearAvg, 2);
    sViewsWithIds.put(R.id.tvBoYearHighest, 3);
    sViewsWithIds.put(R.id.tvBoYearLowest, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutBoYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutBoYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData slots this binding watches, matching cases 0 and 1 in
    // onFieldChange. Each cast depends on the slot numbers set up in the static block.
    super(bindingComponent, root, 2
        , (com.github.mikephil.charting.charts.BarChart) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.barBoYear.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a first full bind, so the chart is drawn once even before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits give way to the 0x8 full-refresh bit. This
        // also overwrites the all-ones start value of the field during construction.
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
    boolean variableSet = true;
    // Accepts only variable id 9. Any other id returns false, telling the caller that this layout
    // has no such variable.
    if (9 == variableId) {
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
      // Bit 0x4 records a new model. notifyPropertyChanged then informs listeners on this binding
      // that the vm property changed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmBoChartYearDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>>) object, fieldId);
      case 1 :
        return onChangeVmYearSpot((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmBoChartYearDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> VmBoChartYearDatas, int fieldId) {
    // Only a whole-value change (BR._all) counts. Returning true lets the base class schedule a
    // rebind, and bit 0x1 stands for the chart data.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmYearSpot(androidx.lifecycle.MutableLiveData<java.lang.String> VmYearSpot, int fieldId) {
    // Same rule as the chart data, but bit 0x2 stands for yearSpot.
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
      // Flags are cleared inside the lock, so a change that arrives while binding sets fresh bits
      // and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue> vmBoChartYearDatasGetValue = null;
    java.lang.String vmYearSpotGetValue = null;
    com.qualavo.health.ui.health.bo.CommonBOViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.qualavo.health.ui.health.bean.StatisticsBeanValue>> vmBoChartYearDatas = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmYearSpot = null;

    // Mask 0xf covers all four bits, so any single change re-reads both values. For example, flags
    // 0x2 from a new yearSpot still re-read the chart data.
    if ((dirtyFlags & 0xfL) != 0) {

        if (vm != null) {
          // read vm.boChartYearDatas
          vmBoChartYearDatas = vm.getBoChartYearDatas();
          // read vm.yearSpot
          vmYearSpot = vm.getYearSpot();
        }
        // This runs even when vm is null, so observers on old LiveData objects are dropped and new
        // ones registered. Slot numbers 0 and 1 must match onFieldChange.
        updateLiveDataRegistration(0, vmBoChartYearDatas);
        updateLiveDataRegistration(1, vmYearSpot);

        if (vmBoChartYearDatas != null) {
          // read vm.boChartYearDatas.getValue()
          vmBoChartYearDatasGetValue = vmBoChartYearDatas.getValue();
        }
        if (vmYearSpot != null) {
          // read vm.yearSpot.getValue()
          vmYearSpotGetValue = vmYearSpot.getValue();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Either argument is null when no model is set, when the model returns no LiveData, or
        // when a LiveData holds no value yet, and the adapter receives that null as is.
        com.qualavo.health.common.adapter.BarCurveChatBindingAdapter.showCurveBarChart(this.barBoYear, vmBoChartYearDatasGetValue, vmYearSpotGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
