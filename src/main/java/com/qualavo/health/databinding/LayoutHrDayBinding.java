/*
 * Holds typed references to the chart and text views of layout_hr_day plus a bindable
 * CommonHRViewModel, and offers static factories that inflate or bind that layout. The constructor
 * only stores views that LayoutHrDayBindingImpl has already resolved. That class also implements
 * setVm, so assigning the model triggers a rebind. Factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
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
import com.qualavo.health.views.MarqueeTextView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class LayoutHrDayBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartHr;

  @NonNull
  public final TextView tvHrDayHighest;

  @NonNull
  public final TextView tvHrDayLowest;

  @NonNull
  public final MarqueeTextView tvHrDes;

  @NonNull
  public final TextView tvHrSuggestDay;

  @NonNull
  public final TextView tvLastHr;

  /**
   * Null until setVm assigns it; getVm returns it as stored, so callers must handle null.
   */
  @Bindable
  protected CommonHRViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the implementation tracks;
   * LayoutHrDayBindingImpl passes 2.
   */
  protected LayoutHrDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartHr, TextView tvHrDayHighest, TextView tvHrDayLowest, MarqueeTextView tvHrDes,
      TextView tvHrSuggestDay, TextView tvLastHr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartHr = chartHr;
    this.tvHrDayHighest = tvHrDayHighest;
    this.tvHrDayLowest = tvHrDayLowest;
    this.tvHrDes = tvHrDes;
    this.tvHrSuggestDay = tvHrSuggestDay;
    this.tvLastHr = tvLastHr;
  }

  /**
   * Implemented in LayoutHrDayBindingImpl, where it also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable CommonHRViewModel vm);

  @Nullable
  public CommonHRViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters when it is given.
    return ViewDataBinding.<LayoutHrDayBinding>inflateInternal(inflater, R.layout.layout_hr_day, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHrDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutHrDayBinding>inflateInternal(inflater, R.layout.layout_hr_day, null, false, component);
  }

  @NonNull
  public static LayoutHrDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHrDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_hr_day hierarchy, since the binding is built
    // from that layout id.
    return (LayoutHrDayBinding)bind(component, view, R.layout.layout_hr_day);
  }
}
