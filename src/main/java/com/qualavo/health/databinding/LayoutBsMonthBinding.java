/*
 * Holds typed references to the scatter chart, container and text views of the blood-sugar month
 * layout, together with the CommonBSViewModel bound to it. Callers get an instance only through
 * the static inflate and bind methods. Every one of those methods resolves against
 * R.layout.layout_bs_month and uses the default binding component unless one is passed in. The
 * view model lives in a protected field that a concrete subclass fills through its setter, and the
 * getter here only reads it back.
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

public abstract class LayoutBsMonthBinding extends ViewDataBinding {
  @NonNull
  public final ScatterChart chartBs;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvBsMonthHighest;

  @NonNull
  public final TextView tvBsMonthLowest;

  @NonNull
  public final TextView tvBsMonthRecord;

  @NonNull
  public final MarqueeTextView tvBsSuggestMonth;

  @Bindable
  protected CommonBSViewModel mCommonBSViewModel;

  /**
   * The view references arrive already resolved and are stored once in final fields, so they never
   * change for the life of the binding. _localFieldCount tells the base class how many observable
   * fields it has to track for this layout.
   */
  protected LayoutBsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScatterChart chartBs, LinearLayout llSecond, TextView tvBsMonthHighest,
      TextView tvBsMonthLowest, TextView tvBsMonthRecord, MarqueeTextView tvBsSuggestMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBs = chartBs;
    this.llSecond = llSecond;
    this.tvBsMonthHighest = tvBsMonthHighest;
    this.tvBsMonthLowest = tvBsMonthLowest;
    this.tvBsMonthRecord = tvBsMonthRecord;
    this.tvBsSuggestMonth = tvBsSuggestMonth;
  }

  /**
   * Declared abstract so that the concrete binding decides how a new model is stored and how the
   * views are refreshed afterwards.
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
  public static LayoutBsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so this overload is the usual entry point when
    // inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBsMonthBinding>inflateInternal(inflater, R.layout.layout_bs_month, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, so the
    // returned root view is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBsMonthBinding>inflateInternal(inflater, R.layout.layout_bs_month, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBsMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsMonthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view whose layout is layout_bs_month, because the result of the base bind is cast
    // straight to this binding type.
    return (LayoutBsMonthBinding)bind(bindingComponent, view, R.layout.layout_bs_month);
  }
}
