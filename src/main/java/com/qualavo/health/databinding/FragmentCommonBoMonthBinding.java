/*
 * Abstract binding for the fragment_common_bo_month layout. It exposes the bar chart, the average,
 * highest and lowest text views and the suggestion text as public final fields, and holds the
 * bindable CommonBOViewModel. The static inflate and bind factories all use that layout resource,
 * with DataBindingUtil's default component when none is passed in. A subclass implements setVm to
 * store the model and schedule a rebind.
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
import com.qualavo.health.views.MarqueeTextView;
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentCommonBoMonthBinding extends ViewDataBinding {

  @NonNull
  public final BarChart chartBo;

  @NonNull
  public final TextView tvBoMonthAvg;

  @NonNull
  public final TextView tvBoMonthHighest;

  @NonNull
  public final TextView tvBoMonthLowest;

  @NonNull
  public final MarqueeTextView tvBoSuggest;

  /**
   * Assigned by the subclass's setVm and returned as it is by getVm.
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass will use.
   */
  protected FragmentCommonBoMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartBo, TextView tvBoMonthAvg, TextView tvBoMonthHighest, TextView tvBoMonthLowest,
      MarqueeTextView tvBoSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBo = chartBo;
    this.tvBoMonthAvg = tvBoMonthAvg;
    this.tvBoMonthHighest = tvBoMonthHighest;
    this.tvBoMonthLowest = tvBoMonthLowest;
    this.tvBoSuggest = tvBoSuggest;
  }

  /**
   * Implementations must also mark the binding dirty so the chart is redrawn.
   */
  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonBoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_common_bo_month and returns its binding. The view is added to root only
    // when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentCommonBoMonthBinding>inflateInternal(inflater, R.layout.fragment_common_bo_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBoMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view group and leaves the result unattached.
    return ViewDataBinding.<FragmentCommonBoMonthBinding>inflateInternal(inflater, R.layout.fragment_common_bo_month, null, false, component);
  }

  public static FragmentCommonBoMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBoMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast is only valid for a view built from
    // fragment_common_bo_month.
    return (FragmentCommonBoMonthBinding)bind(component, view, R.layout.fragment_common_bo_month);
  }
}
