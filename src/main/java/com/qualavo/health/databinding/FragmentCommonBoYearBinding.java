/*
 * Exposes the year layout's bar chart, scrolling suggestion text and three year summary text views
 * as final fields, plus a bindable CommonBOViewModel slot that setVm fills in a concrete subclass.
 * The inflate overloads create a new view tree from R.layout.fragment_common_bo_year and return
 * its binding. The bind overloads wrap a tree already inflated from that layout. Each shorter
 * overload forwards to a longer one with DataBindingUtil's default component.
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

public abstract class FragmentCommonBoYearBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartBo;

  @NonNull
  public final MarqueeTextView tvBoSuggest;

  @NonNull
  public final TextView tvBoYearAvg;

  @NonNull
  public final TextView tvBoYearHighest;

  @NonNull
  public final TextView tvBoYearLowest;

  /**
   * The model last given to setVm; null before the first call or after setVm(null), and returned
   * as is by getVm.
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * The base class keeps _localFieldCount observable slots; the view references come from the
   * inflated tree and are stored without change.
   */
  protected FragmentCommonBoYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartBo, MarqueeTextView tvBoSuggest, TextView tvBoYearAvg, TextView tvBoYearHighest,
      TextView tvBoYearLowest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBo = chartBo;
    this.tvBoSuggest = tvBoSuggest;
    this.tvBoYearAvg = tvBoYearAvg;
    this.tvBoYearHighest = tvBoYearHighest;
    this.tvBoYearLowest = tvBoYearLowest;
  }

  /**
   * The subclass stores the model here and also flags it for the next redraw.
   */
  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonBoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with root null it is returned
    // unattached.
    return ViewDataBinding.<FragmentCommonBoYearBinding>inflateInternal(inflater, R.layout.fragment_common_bo_year, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBoYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentCommonBoYearBinding>inflateInternal(inflater, R.layout.fragment_common_bo_year, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fragment_common_bo_year, or the cast in the overload
   * below fails.
   */
  public static FragmentCommonBoYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBoYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonBoYearBinding)bind(component, view, R.layout.fragment_common_bo_year);
  }
}
