/*
 * Abstract binding for the fragment_common_bo_day layout. It exposes the bar chart and four text
 * views as public final fields and holds the bindable CommonBOViewModel. Each static inflate and
 * bind factory routes to ViewDataBinding's inflateInternal or bind with that layout, using
 * DataBindingUtil's default component when none is given. A subclass must supply setVm.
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

public abstract class FragmentCommonBoDayBinding extends ViewDataBinding {

  @NonNull
  public final BarChart chartBo;

  @NonNull
  public final TextView tvBoDayHighest;

  @NonNull
  public final TextView tvBoDayLowest;

  @NonNull
  public final MarqueeTextView tvBoSuggest;

  @NonNull
  public final TextView tvLast;

  /**
   * Written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected CommonBOViewModel mVm;

  /**
   * _localFieldCount is the number of observed slots the subclass uses for change tracking.
   */
  protected FragmentCommonBoDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartBo, TextView tvBoDayHighest, TextView tvBoDayLowest,
      MarqueeTextView tvBoSuggest, TextView tvLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBo = chartBo;
    this.tvBoDayHighest = tvBoDayHighest;
    this.tvBoDayLowest = tvBoDayLowest;
    this.tvBoSuggest = tvBoSuggest;
    this.tvLast = tvLast;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable CommonBOViewModel vm);

  @Nullable
  public CommonBOViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCommonBoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_common_bo_day and returns its binding. With a non-null root and
    // attachToRoot set, the view is added to that root.
    return ViewDataBinding.<FragmentCommonBoDayBinding>inflateInternal(inflater, R.layout.fragment_common_bo_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBoDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBoDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentCommonBoDayBinding>inflateInternal(inflater, R.layout.fragment_common_bo_day, null, false, component);
  }

  public static FragmentCommonBoDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBoDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast only holds if the view came from
    // fragment_common_bo_day.
    return (FragmentCommonBoDayBinding)bind(component, view, R.layout.fragment_common_bo_day);
  }
}
