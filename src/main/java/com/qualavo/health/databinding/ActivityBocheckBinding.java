/*
 * Holds final references to six views of the activity_bocheck layout and offers static factories
 * that inflate the layout or bind an existing view. The six are a TitleBar, a MagicIndicator, a
 * NoScrollViewPager, a ShapeButton, an ImageView and a TextView. No variables are declared, so
 * callers drive the views themselves. Default-component overloads delegate to deprecated overloads
 * that pass the layout id to ViewDataBinding.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.NoScrollViewPager;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBocheckBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar boTitleBar;

  @NonNull
  public final MagicIndicator indicatorDays;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ShapeButton sbStartCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NoScrollViewPager vpDays;

  /**
   * Stores each view argument once as final; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ActivityBocheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar boTitleBar, MagicIndicator indicatorDays, ImageView ivSelectDate,
      ShapeButton sbStartCheck, TextView tvDate, NoScrollViewPager vpDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boTitleBar = boTitleBar;
    this.indicatorDays = indicatorDays;
    this.ivSelectDate = ivSelectDate;
    this.sbStartCheck = sbStartCheck;
    this.tvDate = tvDate;
    this.vpDays = vpDays;
  }

  @NonNull
  public static ActivityBocheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ActivityBocheckBinding>inflateInternal(inflater, R.layout.activity_bocheck, null, false, component);
  }

  @NonNull
  public static ActivityBocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters to the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBocheckBinding>inflateInternal(inflater, R.layout.activity_bocheck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBocheckBinding bind(@NonNull View view) {
    // Returns the existing binding for a view already inflated from activity_bocheck, or creates
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBocheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bocheck.
    return (ActivityBocheckBinding)bind(component, view, R.layout.activity_bocheck);
  }
}
