/*
 * Holds typed references to eight id'd views of activity_device_about and creates or attaches the
 * binding for that layout. Those views are a title bar, a problem-check row, four SettingBar rows,
 * a new-version image and an unbind button. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a view inflated elsewhere.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor only stores what a subclass supplies, so the subclass decides which inflated view
 * lands in which field.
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
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityDeviceAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final SettingBar sbChangeLanguage;

  @NonNull
  public final SettingBar sbFactorySetting;

  @NonNull
  public final SettingBar sbOtaVersion;

  @NonNull
  public final SettingBar sbOtsUpdate;

  @NonNull
  public final TitleBar searchDeviceTb;

  @NonNull
  public final ShapeLinearLayout sllProblemCheck;

  @NonNull
  public final ShapeButton unbindDevice;

  /**
   * Parameters come in alphabetical field order, not layout order. The four SettingBar arguments
   * share one type, so passing them in the wrong order would compile and wire the language,
   * factory, OTA version and update rows to each other's fields.
   */
  protected ActivityDeviceAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewVersion, SettingBar sbChangeLanguage, SettingBar sbFactorySetting,
      SettingBar sbOtaVersion, SettingBar sbOtsUpdate, TitleBar searchDeviceTb,
      ShapeLinearLayout sllProblemCheck, ShapeButton unbindDevice) {
    // Views are stored as passed with no null check, so the @NonNull fields rely on the caller
    // supplying every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewVersion = ivNewVersion;
    this.sbChangeLanguage = sbChangeLanguage;
    this.sbFactorySetting = sbFactorySetting;
    this.sbOtaVersion = sbOtaVersion;
    this.sbOtsUpdate = sbOtsUpdate;
    this.searchDeviceTb = searchDeviceTb;
    this.sllProblemCheck = sllProblemCheck;
    this.unbindDevice = unbindDevice;
  }

  @NonNull
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAboutBinding>inflateInternal(inflater, R.layout.activity_device_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAboutBinding>inflateInternal(inflater, R.layout.activity_device_about, null, false, component);
  }

  public static ActivityDeviceAboutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_device_about layout; the generic binding
    // for that layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceAboutBinding)bind(component, view, R.layout.activity_device_about);
  }
}
