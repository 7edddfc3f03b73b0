/*
 * Declares the typed holder for activity_select_wifi: a label for the current network, name and
 * password fields, a toggle and a confirm button, all final and set once by the protected
 * constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_select_wifi, and both bind overloads reach ViewDataBinding.bind with that id.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is passed.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

/**
 * Typed holder for R.layout.activity_select_wifi: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivitySelectWifiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPassword;

  @NonNull
  public final ShapeButton sbConfirm;

  @NonNull
  public final ToggleButton tbShowPassword;

  @NonNull
  public final TextView tvCurrentWifi;

  /**
   * Views are taken in alphabetical order of their fields, not layout order; a subclass must keep
   * each view in its own position, since two are EditText and a swap would not be caught by type.
   */
  protected ActivitySelectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWifiName, EditText etWifiPassword, ShapeButton sbConfirm,
      ToggleButton tbShowPassword, TextView tvCurrentWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWifiName = etWifiName;
    this.etWifiPassword = etWifiPassword;
    this.sbConfirm = sbConfirm;
    this.tbShowPassword = tbShowPassword;
    this.tvCurrentWifi = tvCurrentWifi;
  }

  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only and does not receive the new
    // view.
    return ViewDataBinding.<ActivitySelectWifiBinding>inflateInternal(inflater, R.layout.activity_select_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<ActivitySelectWifiBinding>inflateInternal(inflater, R.layout.activity_select_wifi, null, false, component);
  }

  public static ActivitySelectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by layout id; the cast throws ClassCastException when view was
    // bound to another layout.
    return (ActivitySelectWifiBinding)bind(component, view, R.layout.activity_select_wifi);
  }
}
