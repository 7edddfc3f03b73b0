/*
 * Gives typed access to the views of the layout_bo_year layout, which are one bar chart and three
 * text views, plus a bindable CommonBOViewModel slot. Each static inflate and bind helper goes
 * through the data-binding library with that layout resource. The library returns the concrete
 * subclass, which observes the model and draws the chart. Callers get an instance here and then
 * call setVm to supply data.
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

public abstract class LayoutBoYearBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barBoYear;

  @NonNull
  public final TextView tvBoYearAvg;

  @NonNull
  public final TextView tvBoYearHighest;

  @NonNull
  public final TextView tvBoYearLowest;

  /**
   * Assigned only through setVm in the subclass and returned unchanged by getVm, so it stays null
   * until a model is supplied.
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * The subclass calls this with views it has already found in the inflated tree. The local field
   * count tells the base class how many observable fields it may watch.
   */
  protected LayoutBoYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barBoYear, TextView tvBoYearAvg, TextView tvBoYearHighest,
      TextView tvBoYearLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBoYear = barBoYear;
    this.tvBoYearAvg = tvBoYearAvg;
    this.tvBoYearHighest = tvBoYearHighest;
    this.tvBoYearLowest = tvBoYearLowest;
  }

  /**
   * The subclass implements this and also marks the binding dirty and schedules a new pass over
   * the chart.
   */
  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutBoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and leaves the real inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBoYearBinding>inflateInternal(inflater, R.layout.layout_bo_year, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBoYearBinding>inflateInternal(inflater, R.layout.layout_bo_year, null, false, component);
  }

  public static LayoutBoYearBinding bind(@NonNull View view) {
    // Wraps a view tree of layout_bo_year that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBoYearBinding)bind(component, view, R.layout.layout_bo_year);
  }
}
