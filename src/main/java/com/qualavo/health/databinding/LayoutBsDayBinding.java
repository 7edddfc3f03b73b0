/*
 * Exposes the views of the layout_bs_day layout (a ScatterChart, a LinearLayout, three TextViews
 * and a MarqueeTextView) together with one CommonBSViewModel variable. Its static factories
 * inflate that layout or bind to a view already inflated from it. The concrete subclass, such as
 * LayoutBsDayBindingImpl, implements the setter and feeds the day data into the scatter chart. A
 * caller gets an instance here, sets the view model, and leaves later refreshes to the subclass.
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

public abstract class LayoutBsDayBinding extends ViewDataBinding {
  @NonNull
  public final ScatterChart chartBs;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvBsDayHighest;

  @NonNull
  public final TextView tvBsDayLowest;

  @NonNull
  public final TextView tvBsDayRecord;

  @NonNull
  public final MarqueeTextView tvBsSuggestDay;

  @Bindable
  protected CommonBSViewModel mCommonBSViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class keeps slots for;
   * LayoutBsDayBindingImpl passes 2.
   */
  protected LayoutBsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScatterChart chartBs, LinearLayout llSecond, TextView tvBsDayHighest,
      TextView tvBsDayLowest, TextView tvBsDayRecord, MarqueeTextView tvBsSuggestDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBs = chartBs;
    this.llSecond = llSecond;
    this.tvBsDayHighest = tvBsDayHighest;
    this.tvBsDayLowest = tvBsDayLowest;
    this.tvBsDayRecord = tvBsDayRecord;
    this.tvBsSuggestDay = tvBsSuggestDay;
  }

  /**
   * Implementations must also mark themselves dirty and request a rebind, or a new model would not
   * reach the chart.
   */
  public abstract void setCommonBSViewModel(@Nullable CommonBSViewModel commonBSViewModel);

  @Nullable
  public CommonBSViewModel getCommonBSViewModel() {
    return mCommonBSViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the tree is added to root at
   * once.
   */
  @NonNull
  public static LayoutBsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBsDayBinding>inflateInternal(inflater, R.layout.layout_bs_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static LayoutBsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBsDayBinding>inflateInternal(inflater, R.layout.layout_bs_day, null, false, component);
  }

  /**
   * Wraps an existing view without inflating; that view must be the root of a layout_bs_day tree.
   */
  public static LayoutBsDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBsDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBsDayBinding)bind(component, view, R.layout.layout_bs_day);
  }
}
