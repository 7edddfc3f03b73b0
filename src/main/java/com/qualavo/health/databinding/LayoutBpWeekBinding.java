/*
 * Exposes the views of the layout_bp_week layout (a LineChart and four TextViews) together with
 * one CommonBPViewModel variable. Its static factories either inflate that layout or attach to a
 * view already inflated from it. The concrete subclass, such as LayoutBpWeekBindingImpl, supplies
 * the setter and the code that pushes view model data into the chart. A caller gets an instance
 * here, sets the view model, and leaves later refreshes to the subclass.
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
import com.qualavo.health.ui.health.bp.CommonBPViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class LayoutBpWeekBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartBp;

  @NonNull
  public final TextView tvBpSuggestWeek;

  @NonNull
  public final TextView tvBpWeekHighest;

  @NonNull
  public final TextView tvBpWeekLowest;

  @NonNull
  public final TextView tvBpWeekRecord;

  @Bindable
  protected CommonBPViewModel mCommonBPViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the base class tracks; the Impl
   * passes 2, one slot for each LiveData it watches.
   */
  protected LayoutBpWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartBp, TextView tvBpSuggestWeek, TextView tvBpWeekHighest,
      TextView tvBpWeekLowest, TextView tvBpWeekRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBp = chartBp;
    this.tvBpSuggestWeek = tvBpSuggestWeek;
    this.tvBpWeekHighest = tvBpWeekHighest;
    this.tvBpWeekLowest = tvBpWeekLowest;
    this.tvBpWeekRecord = tvBpWeekRecord;
  }

  /**
   * Abstract because only the subclass knows which dirty bit to set and must request a rebind
   * after storing the value.
   */
  public abstract void setCommonBPViewModel(@Nullable CommonBPViewModel commonBPViewModel);

  @Nullable
  public CommonBPViewModel getCommonBPViewModel() {
    return mCommonBPViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static LayoutBpWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBpWeekBinding>inflateInternal(inflater, R.layout.layout_bp_week, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutBpWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBpWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBpWeekBinding>inflateInternal(inflater, R.layout.layout_bp_week, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, so the view passed in must be the root
   * of a layout_bp_week tree.
   */
  public static LayoutBpWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBpWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBpWeekBinding)bind(component, view, R.layout.layout_bp_week);
  }
}
