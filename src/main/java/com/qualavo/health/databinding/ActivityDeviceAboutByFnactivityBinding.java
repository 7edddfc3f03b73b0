/*
 * Holds typed references to the views of the activity_device_about_by_fnactivity layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and calls its deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, so the data binding runtime builds the returned object from the id. The view fields
 * are final and are set once in the constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract, so instances exist only as subclasses; callers get one through the static inflate and
 * bind methods below.
 */
public abstract class ActivityDeviceAboutByFnactivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so it must refer to a view that exists in the layout.
   */
  @NonNull
  public final EditText etCustomName;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final SettingBar sbCustomName;

  @NonNull
  public final SettingBar sbFactorySetting;

  @NonNull
  public final SettingBar sbOtaUpdate;

  @NonNull
  public final SettingBar sbTotalMile;

  @NonNull
  public final SettingBar sbTouchProtect;

  @NonNull
  public final TitleBar searchDeviceTb;

  @NonNull
  public final ShapeLinearLayout sllProblemCheck;

  @NonNull
  public final ShapeLinearLayout sllSleepSetting;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final ShapeButton unbindDevice;

  /**
   * Protected so only a subclass calls it; the subclass passes the twelve views it has already
   * found, in this parameter order, which is alphabetical by field name.
   */
  protected ActivityDeviceAboutByFnactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCustomName, ImageView ivNewVersion, SettingBar sbCustomName,
      SettingBar sbFactorySetting, SettingBar sbOtaUpdate, SettingBar sbTotalMile,
      SettingBar sbTouchProtect, TitleBar searchDeviceTb, ShapeLinearLayout sllProblemCheck,
      ShapeLinearLayout sllSleepSetting, TextView tvSleepTime, ShapeButton unbindDevice) {
    // The base class gets the component and root first; _localFieldCount sets how many observable
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomName = etCustomName;
    this.ivNewVersion = ivNewVersion;
    this.sbCustomName = sbCustomName;
    this.sbFactorySetting = sbFactorySetting;
    this.sbOtaUpdate = sbOtaUpdate;
    this.sbTotalMile = sbTotalMile;
    this.sbTouchProtect = sbTouchProtect;
    this.searchDeviceTb = searchDeviceTb;
    this.sllProblemCheck = sllProblemCheck;
    this.sllSleepSetting = sllSleepSetting;
    this.tvSleepTime = tvSleepTime;
    this.unbindDevice = unbindDevice;
  }

  /**
   * With attachToRoot true and a non-null root, the new layout is added to root; with false, root
   * only supplies layout parameters, and with null it supplies nothing.
   */
  @NonNull
  public static ActivityDeviceAboutByFnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceAboutByFnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so the layout id here must be the one whose
    // views this class declares.
    return ViewDataBinding.<ActivityDeviceAboutByFnactivityBinding>inflateInternal(inflater, R.layout.activity_device_about_by_fnactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAboutByFnactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceAboutByFnactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view whose layout_* attributes
    // are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityDeviceAboutByFnactivityBinding>inflateInternal(inflater, R.layout.activity_device_about_by_fnactivity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityDeviceAboutByFnactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDeviceAboutByFnactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view came from activity_device_about_by_fnactivity; the layout
    // id lets the runtime pick the matching binding.
    return (ActivityDeviceAboutByFnactivityBinding)bind(component, view, R.layout.activity_device_about_by_fnactivity);
  }
}
