/*
 * Declares non-null, typed references to the seven id-carrying views of the activity_bpcheck
 * layout, plus the static entry points that produce such a binding. Each inflate overload passes
 * R.layout.activity_bpcheck to ViewDataBinding.inflateInternal and casts the result. Each bind
 * overload wraps a view that has already been inflated. The forms without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated forms that take one
 * explicitly. The protected constructor only stores the references; the subclass calls it after
 * mapping views into slots.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBpcheckBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.bar.TitleBar bpTitleBar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicatorDays;
    @NonNull
    public final android.widget.ImageView ivSelectDate;
    @NonNull
    public final com.hjq.shape.view.ShapeButton sbBpAdjust;
    @NonNull
    public final com.hjq.shape.view.ShapeButton sbStartCheck;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final com.qualavo.widget.layout.NoScrollViewPager vpDays;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in exactly this parameter order, and the subclass picks each one by its slot index to match.
   */
  protected ActivityBpcheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.bar.TitleBar bpTitleBar
        , net.lucode.hackware.magicindicator.MagicIndicator indicatorDays
        , android.widget.ImageView ivSelectDate
        , com.hjq.shape.view.ShapeButton sbBpAdjust
        , com.hjq.shape.view.ShapeButton sbStartCheck
        , android.widget.TextView tvDate
        , com.qualavo.widget.layout.NoScrollViewPager vpDays
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpTitleBar = bpTitleBar;
    this.indicatorDays = indicatorDays;
    this.ivSelectDate = ivSelectDate;
    this.sbBpAdjust = sbBpAdjust;
    this.sbStartCheck = sbStartCheck;
    this.tvDate = tvDate;
    this.vpDays = vpDays;
  }
  @NonNull
  public static ActivityBpcheckBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the layout params declared on the layout's root element are not
      // applied and the view is not attached anywhere.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The cast holds because the layout id passed here resolves to this class's implementation.
      return (ActivityBpcheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpcheck, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBpcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // A non-null root supplies layout params for the inflated root element even when
      // attachToRoot is false.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ActivityBpcheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpcheck, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBpcheckBinding bind(@NonNull View view) {
      // Meant for a view tree already inflated from activity_bpcheck. The cast to this type relies
      // on the view being that layout's root.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpcheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      return (ActivityBpcheckBinding)bind(bindingComponent, view, com.qualavo.health.R.layout.activity_bpcheck);
  }
}
