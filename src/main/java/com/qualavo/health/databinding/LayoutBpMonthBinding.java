/*
 * Gives typed access to the views of the layout_bp_month layout, which are a line chart, a
 * LinearLayout and four text views, together with a bindable CommonBPViewModel slot. Each inflate
 * and bind helper goes through the data-binding library with that layout resource, which hands
 * back the concrete subclass responsible for observing the model and drawing the chart. Callers
 * get an instance here and pass a model to setCommonBPViewModel.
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

public abstract class LayoutBpMonthBinding extends ViewDataBinding {
  /**
   * The subclass draws into this chart from model data; the remaining views are only located for
   * callers.
   */
  @NonNull
  public final LineChart chartBp;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvBpMonthHighest;

  @NonNull
  public final TextView tvBpMonthLowest;

  @NonNull
  public final TextView tvBpMonthRecord;

  @NonNull
  public final TextView tvBpSuggestMonth;

  /**
   * Changed only through the subclass setter and returned unchanged by the getter, and null until
   * a model arrives.
   */
  @Bindable
  protected CommonBPViewModel mCommonBPViewModel;

  /**
   * Receives views the subclass took from its bindings array, ordered as these parameters and not
   * by slot number.
   */
  protected LayoutBpMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartBp, LinearLayout llSecond, TextView tvBpMonthHighest,
      TextView tvBpMonthLowest, TextView tvBpMonthRecord, TextView tvBpSuggestMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBp = chartBp;
    this.llSecond = llSecond;
    this.tvBpMonthHighest = tvBpMonthHighest;
    this.tvBpMonthLowest = tvBpMonthLowest;
    this.tvBpMonthRecord = tvBpMonthRecord;
    this.tvBpSuggestMonth = tvBpSuggestMonth;
  }

  /**
   * The subclass stores the model, sets a dirty bit, notifies property listeners and schedules a
   * rebind.
   */
  public abstract void setCommonBPViewModel(@Nullable CommonBPViewModel commonBPViewModel);

  @Nullable
  public CommonBPViewModel getCommonBPViewModel() {
    return mCommonBPViewModel;
  }

  @NonNull
  public static LayoutBpMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBpMonthBinding>inflateInternal(inflater, R.layout.layout_bp_month, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBpMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent that is not attached anywhere; the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBpMonthBinding>inflateInternal(inflater, R.layout.layout_bp_month, null, false, component);
  }

  public static LayoutBpMonthBinding bind(@NonNull View view) {
    // Wraps an already inflated layout_bp_month tree rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBpMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBpMonthBinding)bind(component, view, R.layout.layout_bp_month);
  }
}
