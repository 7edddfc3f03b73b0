/*
 * Exposes typed references to the chart, container and text views of the blood-sugar year layout,
 * plus the CommonBSViewModel bound to it. Callers obtain an instance through the static inflate
 * and bind methods. Each of those methods works on R.layout.layout_bs_year and falls back to the
 * default binding component when none is given. A subclass's setter fills the protected model
 * field, which the getter simply returns.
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

public abstract class LayoutBsYearBinding extends ViewDataBinding {
  @NonNull
  public final ScatterChart chartBs;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final MarqueeTextView tvBsSuggestYear;

  @NonNull
  public final TextView tvBsYearHighest;

  @NonNull
  public final TextView tvBsYearLowest;

  @NonNull
  public final TextView tvBsYearRecord;

  @Bindable
  protected CommonBSViewModel mCommonBSViewModel;

  /**
   * The resolved views are stored once in final fields and stay fixed from then on.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected LayoutBsYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScatterChart chartBs, LinearLayout llSecond, MarqueeTextView tvBsSuggestYear,
      TextView tvBsYearHighest, TextView tvBsYearLowest, TextView tvBsYearRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBs = chartBs;
    this.llSecond = llSecond;
    this.tvBsSuggestYear = tvBsSuggestYear;
    this.tvBsYearHighest = tvBsYearHighest;
    this.tvBsYearLowest = tvBsYearLowest;
    this.tvBsYearRecord = tvBsYearRecord;
  }

  /**
   * Abstract, leaving the storing of the model and the refresh of the views to the concrete
   * binding.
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
  public static LayoutBsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this is the common overload when inflating into a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBsYearBinding>inflateInternal(inflater, R.layout.layout_bs_year, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutBsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the root view comes back detached from any
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutBsYearBinding>inflateInternal(inflater, R.layout.layout_bs_year, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBsYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBsYearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Requires a view inflated from layout_bs_year, because the base result is cast directly to
    // this type.
    return (LayoutBsYearBinding)bind(bindingComponent, view, R.layout.layout_bs_year);
  }
}
