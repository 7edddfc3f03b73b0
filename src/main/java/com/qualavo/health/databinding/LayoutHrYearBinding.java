/*
 * Declares the view fields and the vm property of the yearly heart-rate layout, plus static
 * factories that inflate layout_hr_year or bind an existing view. Each factory either hands off to
 * the overload that takes a binding component, filling in DataBindingUtil's default, or calls
 * ViewDataBinding directly, which creates the concrete binding for this layout. Subclasses supply
 * setVm and perform the actual binding.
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

public abstract class LayoutHrYearBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartHr;

  @NonNull
  public final TextView tvHrDes;

  @NonNull
  public final TextView tvHrSuggestYear;

  @NonNull
  public final TextView tvHrYearAvg;

  @NonNull
  public final TextView tvHrYearHighest;

  @NonNull
  public final TextView tvHrYearLowest;

  @Bindable
  protected CommonHRViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass will track. The views arrive
   * already located and cast by the subclass.
   */
  protected LayoutHrYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartHr, TextView tvHrDes, TextView tvHrSuggestYear, TextView tvHrYearAvg,
      TextView tvHrYearHighest, TextView tvHrYearLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartHr = chartHr;
    this.tvHrDes = tvHrDes;
    this.tvHrSuggestYear = tvHrSuggestYear;
    this.tvHrYearAvg = tvHrYearAvg;
    this.tvHrYearHighest = tvHrYearHighest;
    this.tvHrYearLowest = tvHrYearLowest;
  }

  /**
   * An implementation must store the view model and schedule a rebind so the chart reflects it.
   */
  public abstract void setVm(@Nullable CommonHRViewModel vm);

  @Nullable
  public CommonHRViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHrYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers that never set one still get a
    // working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_hr_year,root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutHrYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout resource is fixed here, so every inflate path produces this binding type for
    // layout_hr_year only.
    return ViewDataBinding.<LayoutHrYearBinding>inflateInternal(inflater, R.layout.layout_hr_year, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutHrYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_hr_year, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutHrYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHrYearBinding>inflateInternal(inflater, R.layout.layout_hr_year, null, false, bindingComponent);
  }

  public static LayoutHrYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static LayoutHrYearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from layout_hr_year. A view from another
    // layout would yield a different binding type.
    return (LayoutHrYearBinding)bind(bindingComponent, view, R.layout.layout_hr_year);
  }
}
