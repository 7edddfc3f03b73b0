/*
 * Exposes the chart and text views of layout_hr_week and a bindable CommonHRViewModel, with static
 * factories that inflate or bind that layout. The constructor keeps the views a subclass resolves,
 * and setVm is abstract so the subclass decides how a new model triggers a rebind. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads.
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

public abstract class LayoutHrWeekBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartHr;

  @NonNull
  public final TextView tvHrDes;

  @NonNull
  public final TextView tvHrSuggestWeek;

  @NonNull
  public final TextView tvHrWeekAvg;

  @NonNull
  public final TextView tvHrWeekHighest;

  @NonNull
  public final TextView tvHrWeekLowest;

  /**
   * Null until a subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected CommonHRViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the base class sizes
   * its tracking from it.
   */
  protected LayoutHrWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartHr, TextView tvHrDes, TextView tvHrSuggestWeek, TextView tvHrWeekAvg,
      TextView tvHrWeekHighest, TextView tvHrWeekLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartHr = chartHr;
    this.tvHrDes = tvHrDes;
    this.tvHrSuggestWeek = tvHrSuggestWeek;
    this.tvHrWeekAvg = tvHrWeekAvg;
    this.tvHrWeekHighest = tvHrWeekHighest;
    this.tvHrWeekLowest = tvHrWeekLowest;
  }

  /**
   * Abstract so the subclass can store the model and also schedule the rebind that redraws the
   * views.
   */
  public abstract void setVm(@Nullable CommonHRViewModel vm);

  @Nullable
  public CommonHRViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHrWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters when non-null.
    return ViewDataBinding.<LayoutHrWeekBinding>inflateInternal(inflater, R.layout.layout_hr_week, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHrWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<LayoutHrWeekBinding>inflateInternal(inflater, R.layout.layout_hr_week, null, false, component);
  }

  @NonNull
  public static LayoutHrWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_hr_week, because the binding is looked up by
    // that layout id.
    return (LayoutHrWeekBinding)bind(component, view, R.layout.layout_hr_week);
  }
}
