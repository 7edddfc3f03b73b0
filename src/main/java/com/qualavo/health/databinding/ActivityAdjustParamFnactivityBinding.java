/*
 * Declares the typed fields for the activity_adjust_param_fnactivity views (a title, two images
 * and a seek bar), plus static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call into
 * ViewDataBinding. The concrete subclass supplies the views through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Typed holder for R.layout.activity_adjust_param_fnactivity: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAdjustParamFnactivityBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView btTitle;

  @NonNull
  public final ImageView heighLevel;

  @NonNull
  public final ImageView lowLevel;

  @NonNull
  public final IndicatorSeekBar seekbar;

  /**
   * Views arrive in field-name order (btTitle, heighLevel, lowLevel, seekbar), and each is stored
   * once in its final field.
   */
  protected ActivityAdjustParamFnactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoldTextView btTitle, ImageView heighLevel, ImageView lowLevel,
      IndicatorSeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTitle = btTitle;
    this.heighLevel = heighLevel;
    this.lowLevel = lowLevel;
    this.seekbar = seekbar;
  }

  @NonNull
  public static ActivityAdjustParamFnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false with a non-null root lets the inflater use root's layout
    // parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustParamFnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdjustParamFnactivityBinding>inflateInternal(inflater, R.layout.activity_adjust_param_fnactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdjustParamFnactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdjustParamFnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ActivityAdjustParamFnactivityBinding>inflateInternal(inflater, R.layout.activity_adjust_param_fnactivity, null, false, component);
  }

  public static ActivityAdjustParamFnactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdjustParamFnactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_adjust_param_fnactivity and casts the result to
    // this type.
    return (ActivityAdjustParamFnactivityBinding)bind(component, view, R.layout.activity_adjust_param_fnactivity);
  }
}
