/*
 * Holds typed references to the views of the activity_device_setting layout and provides static
 * factories that produce them. The views are several EditText fields, ShapeRelativeLayout and
 * ShapeLinearLayout containers, SettingBar rows, a TagFlowLayout, a TitleBar and a ShapeButton.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_device_setting, and every bind overload ends in ViewDataBinding.bind with the
 * same id, so instances come from the layout rather than from direct construction. A subclass
 * fills the fields by calling the protected constructor once, and the references never change
 * after that.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.zhy.view.flowlayout.TagFlowLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityDeviceSettingBinding extends ViewDataBinding {
  /**
   * All view fields are public final and are assigned only in the constructor, so each keeps
   * pointing at the view object handed over when the layout was mapped.
   */
  @NonNull
  public final EditText etBindAddress;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etFirstContactPerson;

  @NonNull
  public final EditText etSecondContactPerson;

  @NonNull
  public final ShapeLinearLayout llSelectSpace;

  @NonNull
  public final ShapeRelativeLayout rlBindAddress;

  @NonNull
  public final ShapeRelativeLayout rlFirstContactPerson;

  @NonNull
  public final ShapeRelativeLayout rlSecondContactPerson;

  @NonNull
  public final ShapeLinearLayout rlUser;

  @NonNull
  public final ShapeButton sbConfirm;

  @NonNull
  public final SettingBar sbDeviceVersion;

  @NonNull
  public final SettingBar sbImei;

  @NonNull
  public final SettingBar sbMacAddress;

  @NonNull
  public final SettingBar sbSelectSpace;

  @NonNull
  public final SettingBar sbUser;

  @NonNull
  public final TitleBar tbSetting;

  @NonNull
  public final TagFlowLayout tflUser;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
   * parameters are in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in exactly these positions.
   */
  protected ActivityDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBindAddress, EditText etDeviceName, EditText etFirstContactPerson,
      EditText etSecondContactPerson, ShapeLinearLayout llSelectSpace,
      ShapeRelativeLayout rlBindAddress, ShapeRelativeLayout rlFirstContactPerson,
      ShapeRelativeLayout rlSecondContactPerson, ShapeLinearLayout rlUser, ShapeButton sbConfirm,
      SettingBar sbDeviceVersion, SettingBar sbImei, SettingBar sbMacAddress,
      SettingBar sbSelectSpace, SettingBar sbUser, TitleBar tbSetting, TagFlowLayout tflUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindAddress = etBindAddress;
    this.etDeviceName = etDeviceName;
    this.etFirstContactPerson = etFirstContactPerson;
    this.etSecondContactPerson = etSecondContactPerson;
    this.llSelectSpace = llSelectSpace;
    this.rlBindAddress = rlBindAddress;
    this.rlFirstContactPerson = rlFirstContactPerson;
    this.rlSecondContactPerson = rlSecondContactPerson;
    this.rlUser = rlUser;
    this.sbConfirm = sbConfirm;
    this.sbDeviceVersion = sbDeviceVersion;
    this.sbImei = sbImei;
    this.sbMacAddress = sbMacAddress;
    this.sbSelectSpace = sbSelectSpace;
    this.sbUser = sbUser;
    this.tbSetting = tbSetting;
    this.tflUser = tflUser;
  }

  /**
   * Forwards to the four-argument overload using the default DataBindingComponent held by
   * DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is
    // returned without being added to root.
    return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, root, attachToRoot, component);
  }

  /**
   * For callers with no parent: the layout is inflated detached, with no parent layout params.
   */
  @NonNull
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSettingBinding>inflateInternal(inflater, R.layout.activity_device_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it must come from activity_device_setting because the
   * lookup is keyed by that layout id.
   */
  public static ActivityDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is this class or a subclass of
    // it.
    return (ActivityDeviceSettingBinding)bind(component, view, R.layout.activity_device_setting);
  }
}
