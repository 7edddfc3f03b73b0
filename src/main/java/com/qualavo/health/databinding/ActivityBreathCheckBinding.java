/*
 * Declares the breath-check layout's non-null view references and its single layout variable, the
 * view model. The subclass implements setVm to store the model, mark it dirty and schedule a
 * rebind, and getVm reads back the same protected field. The inflate overloads hand
 * R.layout.activity_breath_check to ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view of that layout. Overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated forms.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.health.breath.BreathCheckViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityBreathCheckBinding extends ViewDataBinding {
    /**
     * Holds the view model the subclass reads in each binding pass. It is null until setVm is
     * called.
     */
    @Bindable
    protected BreathCheckViewModel mVm;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartBreath;
    @NonNull
    public final android.widget.ImageView ivSelectDate;
    @NonNull
    public final com.hjq.bar.TitleBar tbBreath;
    @NonNull
    public final android.widget.TextView tvBreathAvg;
    @NonNull
    public final android.widget.TextView tvBreathDes;
    @NonNull
    public final android.widget.TextView tvBreathMax;
    @NonNull
    public final android.widget.TextView tvBreathMin;
    @NonNull
    public final android.widget.TextView tvBreathSuggest;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvNotice;
  /**
   * The subclass passes 1 as _localFieldCount for the one LiveData it observes. It passes the
   * views in this parameter order, each taken from its slot.
   */
  protected ActivityBreathCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.LineChart chartBreath
        , android.widget.ImageView ivSelectDate
        , com.hjq.bar.TitleBar tbBreath
        , android.widget.TextView tvBreathAvg
        , android.widget.TextView tvBreathDes
        , android.widget.TextView tvBreathMax
        , android.widget.TextView tvBreathMin
        , android.widget.TextView tvBreathSuggest
        , android.widget.TextView tvDate
        , android.widget.TextView tvNotice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartBreath = chartBreath;
    this.ivSelectDate = ivSelectDate;
    this.tbBreath = tbBreath;
    this.tvBreathAvg = tvBreathAvg;
    this.tvBreathDes = tvBreathDes;
    this.tvBreathMax = tvBreathMax;
    this.tvBreathMin = tvBreathMin;
    this.tvBreathSuggest = tvBreathSuggest;
    this.tvDate = tvDate;
    this.tvNotice = tvNotice;
  }
  //getters and abstract setters
  public abstract void setVm(@Nullable com.qualavo.health.ui.health.breath.BreathCheckViewModel vm);
  @Nullable
  public com.qualavo.health.ui.health.breath.BreathCheckViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBreathCheckBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root element's layout params are not applied and the view stays
      // detached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      return (ActivityBreathCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_breath_check, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBreathCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // A non-null root provides layout params for the inflated root element whether or not
      // attachToRoot is true.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ActivityBreathCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_breath_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBreathCheckBinding bind(@NonNull View view) {
      // Wraps an existing activity_breath_check root using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The cast depends on the layout id resolving to this class's implementation.
      return (ActivityBreathCheckBinding)bind(bindingComponent, view, com.qualavo.health.R.layout.activity_breath_check);
  }
}
