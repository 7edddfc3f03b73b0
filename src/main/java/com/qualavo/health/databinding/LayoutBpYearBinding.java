/*
 * Exposes the views of the layout_bp_year layout (a LineChart, a LinearLayout and four TextViews)
 * together with one CommonBPViewModel variable. Its static factories inflate the layout or bind to
 * a view already inflated from it. The concrete subclass, such as LayoutBpYearBindingImpl, stores
 * the view model through the abstract setter and pushes its yearly data into the chart. A caller
 * gets an instance here, sets the view model, and leaves later chart refreshes to the subclass.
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

public abstract class LayoutBpYearBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartBp;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvBpSuggestYear;

  @NonNull
  public final TextView tvBpYearHighest;

  @NonNull
  public final TextView tvBpYearLowest;

  @NonNull
  public final TextView tvBpYearRecord;

  @Bindable
  protected CommonBPViewModel mCommonBPViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * LayoutBpYearBindingImpl passes 2, for its two LiveData values.
   */
  protected LayoutBpYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartBp, LinearLayout llSecond, TextView tvBpSuggestYear, TextView tvBpYearHighest,
      TextView tvBpYearLowest, TextView tvBpYearRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBp = chartBp;
    this.llSecond = llSecond;
    this.tvBpSuggestYear = tvBpSuggestYear;
    this.tvBpYearHighest = tvBpYearHighest;
    this.tvBpYearLowest = tvBpYearLowest;
    this.tvBpYearRecord = tvBpYearRecord;
  }

  /**
   * The subclass must set its dirty bit and request a rebind here; storing the field alone would
   * not refresh the chart.
   */
  public abstract void setCommonBPViewModel(@Nullable CommonBPViewModel commonBPViewModel);

  @Nullable
  public CommonBPViewModel getCommonBPViewModel() {
    return mCommonBPViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the new tree is
   * added to root straight away.
   */
  @NonNull
  public static LayoutBpYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBpYearBinding>inflateInternal(inflater, R.layout.layout_bp_year, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root must be placed into a view hierarchy by the
   * caller.
   */
  @NonNull
  public static LayoutBpYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBpYearBinding>inflateInternal(inflater, R.layout.layout_bp_year, null, false, component);
  }

  /**
   * Attaches a binding to an existing view instead of inflating one; the view has to be the root
   * of a layout_bp_year tree.
   */
  public static LayoutBpYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBpYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBpYearBinding)bind(component, view, R.layout.layout_bp_year);
  }
}
