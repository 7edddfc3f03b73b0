/*
 * Declares the chart and text view references of layout_hr_month together with a bindable
 * CommonHRViewModel, plus static factories that inflate or bind that layout.
 * LayoutHrMonthBindingImpl resolves the views and passes them to the constructor, which only
 * stores them. The same class supplies setVm, so setting the model schedules a redraw. The
 * no-component factories supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.hr.CommonHRViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class LayoutHrMonthBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartHr;

  @NonNull
  public final TextView tvHrDes;

  @NonNull
  public final TextView tvHrMonthAvg;

  @NonNull
  public final TextView tvHrMonthHighest;

  @NonNull
  public final TextView tvHrMonthLowest;

  @NonNull
  public final TextView tvHrSuggestMonth;

  /**
   * Stays null until setVm runs; getVm hands it back unchanged, so a null result means no model is
   * bound.
   */
  @Bindable
  protected CommonHRViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * LayoutHrMonthBindingImpl passes 2.
   */
  protected LayoutHrMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartHr, TextView tvHrDes, TextView tvHrMonthAvg, TextView tvHrMonthHighest,
      TextView tvHrMonthLowest, TextView tvHrSuggestMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartHr = chartHr;
    this.tvHrDes = tvHrDes;
    this.tvHrMonthAvg = tvHrMonthAvg;
    this.tvHrMonthHighest = tvHrMonthHighest;
    this.tvHrMonthLowest = tvHrMonthLowest;
    this.tvHrSuggestMonth = tvHrSuggestMonth;
  }

  /**
   * Left to LayoutHrMonthBindingImpl, which stores the model, flags it dirty and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable CommonHRViewModel vm);

  @Nullable
  public CommonHRViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHrMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; when false, root, if present, only
    // provides layout parameters.
    return ViewDataBinding.<LayoutHrMonthBinding>inflateInternal(inflater, R.layout.layout_hr_month, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHrMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent-based layout
    // parameters.
    return ViewDataBinding.<LayoutHrMonthBinding>inflateInternal(inflater, R.layout.layout_hr_month, null, false, component);
  }

  @NonNull
  public static LayoutHrMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated layout_hr_month, because the lookup uses that
    // layout id.
    return (LayoutHrMonthBinding)bind(component, view, R.layout.layout_hr_month);
  }
}
