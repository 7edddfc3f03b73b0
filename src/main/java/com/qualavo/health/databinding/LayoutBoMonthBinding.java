/*
 * Declares the typed view holder for the layout_bo_month layout: a month bar chart, text views for
 * the month's average, highest and lowest values, and one bindable CommonBOViewModel. inflate
 * creates the view hierarchy and its binding together, while bind attaches a binding to a
 * hierarchy that is already inflated. Both hand off to the data binding base class, which picks
 * the concrete subclass for this layout. The subclass implements setVm so that replacing the model
 * flags the binding dirty and schedules a rebind.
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
import com.qualavo.health.ui.health.bo.CommonBOViewModel;
import com.github.mikephil.charting.charts.BarChart;

public abstract class LayoutBoMonthBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barBoMonth;

  @NonNull
  public final TextView tvBoMonthAvg;

  @NonNull
  public final TextView tvBoMonthHighest;

  @NonNull
  public final TextView tvBoMonthLowest;

  /**
   * The subclass's setVm assigns this field; getVm returns it unchanged and gives null before any
   * model is set.
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the base class must track; the views are
   * supplied by the subclass once it has mapped the inflated layout.
   */
  protected LayoutBoMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barBoMonth, TextView tvBoMonthAvg, TextView tvBoMonthHighest,
      TextView tvBoMonthLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBoMonth = barBoMonth;
    this.tvBoMonthAvg = tvBoMonthAvg;
    this.tvBoMonthHighest = tvBoMonthHighest;
    this.tvBoMonthLowest = tvBoMonthLowest;
  }

  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutBoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, so binding adapters registered
    // there are used for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it just supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<LayoutBoMonthBinding>inflateInternal(inflater, R.layout.layout_bo_month, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view must be added to a
    // container by the caller.
    return ViewDataBinding.<LayoutBoMonthBinding>inflateInternal(inflater, R.layout.layout_bo_month, null, false, component);
  }

  public static LayoutBoMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a layout_bo_month hierarchy.
    return (LayoutBoMonthBinding)bind(component, view, R.layout.layout_bo_month);
  }
}
