/*
 * Declares the typed view holder for the layout_bo_week layout: a week bar chart, three text views
 * for average, highest and lowest, and one bindable CommonBOViewModel. A caller either inflates
 * the layout and obtains its binding in one call through inflate, or calls bind on a view that is
 * already inflated. Both delegate to the data binding base class, which returns the concrete
 * subclass for this layout. setVm is abstract so that the subclass can mark the binding dirty and
 * request a rebind whenever the model is replaced.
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

public abstract class LayoutBoWeekBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barBoWeek;

  @NonNull
  public final TextView tvBoWeekAvg;

  @NonNull
  public final TextView tvBoWeekHighest;

  @NonNull
  public final TextView tvBoWeekLowest;

  /**
   * Assigned by the subclass's setVm; getVm returns it unchanged and returns null until a model is
   * set.
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * _localFieldCount sizes the base class's observer tracking; the subclass passes the views after
   * mapping the layout.
   */
  protected LayoutBoWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barBoWeek, TextView tvBoWeekAvg, TextView tvBoWeekHighest, TextView tvBoWeekLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barBoWeek = barBoWeek;
    this.tvBoWeekAvg = tvBoWeekAvg;
    this.tvBoWeekHighest = tvBoWeekHighest;
    this.tvBoWeekLowest = tvBoWeekLowest;
  }

  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutBoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return ViewDataBinding.<LayoutBoWeekBinding>inflateInternal(inflater, R.layout.layout_bo_week, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBoWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<LayoutBoWeekBinding>inflateInternal(inflater, R.layout.layout_bo_week, null, false, component);
  }

  public static LayoutBoWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBoWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is of this type only when view is the root of a layout_bo_week hierarchy.
    return (LayoutBoWeekBinding)bind(component, view, R.layout.layout_bo_week);
  }
}
