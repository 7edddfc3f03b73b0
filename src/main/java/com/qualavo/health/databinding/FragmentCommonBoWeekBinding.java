/*
 * Exposes the week layout's bar chart, scrolling suggestion text and three week summary text views
 * as final fields, plus a bindable CommonBOViewModel slot that a concrete subclass fills through
 * setVm. The static inflate overloads build a new view tree from R.layout.fragment_common_bo_week
 * and return its binding. The bind overloads instead attach to a view tree already inflated from
 * that layout. The shorter overloads forward to the longer ones, passing DataBindingUtil's default
 * component.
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

public abstract class FragmentCommonBoWeekBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartBo;

  @NonNull
  public final MarqueeTextView tvBoSuggest;

  @NonNull
  public final TextView tvBoWeekAvg;

  @NonNull
  public final TextView tvBoWeekHighest;

  @NonNull
  public final TextView tvBoWeekLowest;

  /**
   * Holds the model last passed to setVm; getVm reads it back, and it is null until setVm runs or
   * after setVm(null).
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the view arguments
   * are the views already located in the inflated tree and are stored unchanged.
   */
  protected FragmentCommonBoWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartBo, MarqueeTextView tvBoSuggest, TextView tvBoWeekAvg, TextView tvBoWeekHighest,
      TextView tvBoWeekLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBo = chartBo;
    this.tvBoSuggest = tvBoSuggest;
    this.tvBoWeekAvg = tvBoWeekAvg;
    this.tvBoWeekHighest = tvBoWeekHighest;
    this.tvBoWeekLowest = tvBoWeekLowest;
  }

  /**
   * Implemented by the subclass, which also marks the model as changed and schedules a redraw.
   */
  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonBoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with root null the tree is
    // returned detached.
    return ViewDataBinding.<FragmentCommonBoWeekBinding>inflateInternal(inflater, R.layout.fragment_common_bo_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBoWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentCommonBoWeekBinding>inflateInternal(inflater, R.layout.fragment_common_bo_week, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_common_bo_week for the cast in the
   * overload below to hold.
   */
  public static FragmentCommonBoWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBoWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonBoWeekBinding)bind(component, view, R.layout.fragment_common_bo_week);
  }
}
