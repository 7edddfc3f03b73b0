/*
 * Holds typed references to six views of the activity_device_binding layout, among them an
 * EditText, an ImageView, a ShapeButton and a TitleBar. It offers static inflate and bind
 * factories for that layout. Each public overload supplies the default component and calls a
 * deprecated overload that passes R.layout.activity_device_binding to the ViewDataBinding helpers.
 * All view fields are final and set once.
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
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract, so the only way to get one is through the static inflate or bind methods.
 */
public abstract class ActivityDeviceBindingBinding extends ViewDataBinding {
  /**
   * Non-null because the layout always provides this view; callers may use it without a null
   * check.
   */
  @NonNull
  public final EditText etImei;

  @NonNull
  public final ImageView ivDeviceScan;

  @NonNull
  public final ShapeButton sbConfirm;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TitleBar tbWifiSelect;

  @NonNull
  public final BoldTextView titleTv;

  /**
   * A subclass passes the six views it found, in alphabetical field order (etImei first, titleTv
   * last), not in layout order.
   */
  protected ActivityDeviceBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etImei, ImageView ivDeviceScan, ShapeButton sbConfirm,
      TextView subtitleTv, TitleBar tbWifiSelect, BoldTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImei = etImei;
    this.ivDeviceScan = ivDeviceScan;
    this.sbConfirm = sbConfirm;
    this.subtitleTv = subtitleTv;
    this.tbWifiSelect = tbWifiSelect;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overload; with attachToRoot true and a non-null root, the inflated
    // views are added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument and the layout id together decide the returned type, so both must name
    // activity_device_binding.
    return ViewDataBinding.<ActivityDeviceBindingBinding>inflateInternal(inflater, R.layout.activity_device_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_* attributes on the root are not applied until the
    // caller attaches it.
    return ViewDataBinding.<ActivityDeviceBindingBinding>inflateInternal(inflater, R.layout.activity_device_binding, null, false, component);
  }

  public static ActivityDeviceBindingBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_device_binding view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDeviceBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_device_binding.
    return (ActivityDeviceBindingBinding)bind(component, view, R.layout.activity_device_binding);
  }
}
