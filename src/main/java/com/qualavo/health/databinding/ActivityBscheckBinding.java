/*
 * Gives typed access to seven views of the activity_bscheck layout. These are a title bar, a date
 * label with its picker icon, a day indicator paired with a view pager, and two action buttons. No
 * bindable variable is declared, so callers set up and drive these views directly. Every inflate
 * overload ends in inflateInternal and every bind overload in the library's bind, both with
 * R.layout.activity_bscheck, so callers receive the concrete binding registered for that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBscheckBinding extends ViewDataBinding {

  @NonNull
  public final TitleBar bsTitleBar;

  @NonNull
  public final MagicIndicator indicatorDays;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final ShapeButton sbBsAdjust;

  @NonNull
  public final ShapeButton sbStartCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager vpDays;

  /**
   * The views arrive already located and cast by the subclass; the constructor only stores them.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityBscheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar bsTitleBar, MagicIndicator indicatorDays, ImageView ivSelectDate,
      ShapeButton sbBsAdjust, ShapeButton sbStartCheck, TextView tvDate, ViewPager vpDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsTitleBar = bsTitleBar;
    this.indicatorDays = indicatorDays;
    this.ivSelectDate = ivSelectDate;
    this.sbBsAdjust = sbBsAdjust;
    this.sbStartCheck = sbStartCheck;
    this.tvDate = tvDate;
    this.vpDays = vpDays;
  }

  @NonNull
  public static ActivityBscheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component set through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bscheck, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBscheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityBscheckBinding>inflateInternal(inflater, R.layout.activity_bscheck, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBscheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bscheck, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBscheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBscheckBinding>inflateInternal(inflater, R.layout.activity_bscheck, null, false, component);
  }

  public static ActivityBscheckBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBscheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree belongs to activity_bscheck, the layout id the library uses
    // for the lookup.
    return (ActivityBscheckBinding)bind(component, view, R.layout.activity_bscheck);
  }
}
