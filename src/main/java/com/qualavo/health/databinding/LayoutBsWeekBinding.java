/*
 * Gives typed access to the chart, container and text views of the blood-sugar week layout and to
 * the CommonBSViewModel bound to it. Instances come from the static inflate and bind methods. All
 * of those methods target R.layout.layout_bs_week and use the default binding component unless one
 * is supplied. The model field is protected and is filled by a concrete subclass's setter, and the
 * getter only returns it.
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
import com.qualavo.health.ui.health.bs.CommonBSViewModel;
import com.qualavo.health.views.MarqueeTextView;
import com.github.mikephil.charting.charts.ScatterChart;

public abstract class LayoutBsWeekBinding extends ViewDataBinding {
  @NonNull
  public final ScatterChart chartBs;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final MarqueeTextView tvBsSuggestWeek;

  @NonNull
  public final TextView tvBsWeekHighest;

  @NonNull
  public final TextView tvBsWeekLowest;

  @NonNull
  public final TextView tvBsWeekRecord;

  @Bindable
  protected CommonBSViewModel mCommonBSViewModel;

  /**
   * The views are handed in already located and kept in final fields for the binding's whole life.
   * _localFieldCount sizes the base class's tracking of observed fields.
   */
  protected LayoutBsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScatterChart chartBs, LinearLayout llSecond, MarqueeTextView tvBsSuggestWeek,
      TextView tvBsWeekHighest, TextView tvBsWeekLowest, TextView tvBsWeekRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBs = chartBs;
    this.llSecond = llSecond;
    this.tvBsSuggestWeek = tvBsSuggestWeek;
    this.tvBsWeekHighest = tvBsWeekHighest;
    this.tvBsWeekLowest = tvBsWeekLowest;
    this.tvBsWeekRecord = tvBsWeekRecord;
  }

  /**
   * Abstract so the concrete binding controls how a new model is stored and how the views are
   * refreshed afterwards.
   */
  public abstract void setCommonBSViewModel(@Nullable CommonBSViewModel commonBSViewModel);

  /**
   * Returns null until a model has been set, and again after null has been set.
   */
  @Nullable
  public CommonBSViewModel getCommonBSViewModel() {
    return mCommonBSViewModel;
  }

  @NonNull
  public static LayoutBsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, making this the usual overload when a parent is
    // available.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBsWeekBinding>inflateInternal(inflater, R.layout.layout_bs_week, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBsWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller receives a detached root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBsWeekBinding>inflateInternal(inflater, R.layout.layout_bs_week, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBsWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsWeekBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from layout_bs_week, since the base result is cast directly to this
    // binding type.
    return (LayoutBsWeekBinding)bind(bindingComponent, view, R.layout.layout_bs_week);
  }
}
