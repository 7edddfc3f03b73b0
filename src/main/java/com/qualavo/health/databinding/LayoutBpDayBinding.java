/*
 * Gives typed access to the views of the layout_bp_day layout, which are a line chart, a
 * LinearLayout and four text views, plus a bindable CommonBPViewModel slot. Every inflate and bind
 * helper goes through the data-binding library with that layout resource, and the library returns
 * the concrete subclass that watches the model and redraws the chart. A caller obtains an instance
 * here and then supplies the model with setCommonBPViewModel.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.bp.CommonBPViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class LayoutBpDayBinding extends ViewDataBinding {
  /**
   * The only view that the subclass fills from model data; the other views are located so callers
   * can set them directly.
   */
  @NonNull
  public final LineChart chartBp;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvBpDayHighest;

  @NonNull
  public final TextView tvBpDayLowest;

  @NonNull
  public final TextView tvBpDayRecord;

  @NonNull
  public final TextView tvBpSuggestDay;

  /**
   * Written only by the subclass setter and returned as is by the getter, so it is null until a
   * model is set.
   */
  @Bindable
  protected CommonBPViewModel mCommonBPViewModel;

  /**
   * The subclass passes views it pulled from its bindings array, in the order of these parameters
   * rather than in slot order.
   */
  protected LayoutBpDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartBp, LinearLayout llSecond, TextView tvBpDayHighest, TextView tvBpDayLowest,
      TextView tvBpDayRecord, TextView tvBpSuggestDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBp = chartBp;
    this.llSecond = llSecond;
    this.tvBpDayHighest = tvBpDayHighest;
    this.tvBpDayLowest = tvBpDayLowest;
    this.tvBpDayRecord = tvBpDayRecord;
    this.tvBpSuggestDay = tvBpSuggestDay;
  }

  /**
   * The implementation stores the model, flags the binding as dirty, announces the property change
   * and requests a rebind.
   */
  public abstract void setCommonBPViewModel(@Nullable CommonBPViewModel commonBPViewModel);

  @Nullable
  public CommonBPViewModel getCommonBPViewModel() {
    return mCommonBPViewModel;
  }

  @NonNull
  public static LayoutBpDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBpDayBinding>inflateInternal(inflater, R.layout.layout_bp_day, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBpDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent, which the caller places into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBpDayBinding>inflateInternal(inflater, R.layout.layout_bp_day, null, false, component);
  }

  public static LayoutBpDayBinding bind(@NonNull View view) {
    // Attaches a binding to an existing layout_bp_day tree instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBpDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBpDayBinding)bind(component, view, R.layout.layout_bp_day);
  }
}
