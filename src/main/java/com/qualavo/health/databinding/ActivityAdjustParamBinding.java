/*
 * Declares the typed fields for the activity_adjust_param views, plus the static ways to obtain
 * them. The inflate overloads build the view tree from the layout, and the bind overloads wrap a
 * view already inflated from it. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * fields through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Typed holder for R.layout.activity_adjust_param: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAdjustParamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout driveLayout;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout turnLayout;

  /**
   * Takes the views in field-name order, not layout order. The subclass supplies them from its
   * slot array, and each is stored once in its final field.
   */
  protected ActivityAdjustParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout driveLayout, TextView progressValue, IndicatorSeekBar seekbar, TextView title,
      LinearLayout turnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveLayout = driveLayout;
    this.progressValue = progressValue;
    this.seekbar = seekbar;
    this.title = title;
    this.turnLayout = turnLayout;
  }

  @NonNull
  public static ActivityAdjustParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding it produces.
    return ViewDataBinding.<ActivityAdjustParamBinding>inflateInternal(inflater, R.layout.activity_adjust_param, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdjustParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached, and LayoutInflater ignores the layout
    // parameters it declares in XML.
    return ViewDataBinding.<ActivityAdjustParamBinding>inflateInternal(inflater, R.layout.activity_adjust_param, null, false, component);
  }

  public static ActivityAdjustParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from activity_adjust_param.
    return (ActivityAdjustParamBinding)bind(component, view, R.layout.activity_adjust_param);
  }
}
