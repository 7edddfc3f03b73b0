/*
 * Holds typed references to the six views of the activity_device_add layout and offers static
 * inflate and bind factories for that layout. Each public overload fills in the default component
 * and calls a deprecated overload, which passes R.layout.activity_device_add to the
 * ViewDataBinding helpers. The views are final and are set once in the constructor.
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
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract: callers get instances only through the static factories, never by construction.
 */
public abstract class ActivityDeviceAddBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvChipId;

  /**
   * A subclass supplies the six views already found in the layout, in this alphabetical-by-name
   * order, and each must be non-null.
   */
  protected ActivityDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceScan, ShapeButton sbConfirm, TextView subtitleTv, TitleBar tbWifiSelect,
      BoldTextView titleTv, TextView tvChipId) {
    // The base class stores the component and root and prepares to track _localFieldCount
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceScan = ivDeviceScan;
    this.sbConfirm = sbConfirm;
    this.subtitleTv = subtitleTv;
    this.tbWifiSelect = tbWifiSelect;
    this.titleTv = titleTv;
    this.tvChipId = tvChipId;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated layout to root; otherwise the
   * returned view still needs to be placed by the caller.
   */
  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views are expected, so it must stay activity_device_add for the
    // cast to ActivityDeviceAddBinding to hold.
    return ViewDataBinding.<ActivityDeviceAddBinding>inflateInternal(inflater, R.layout.activity_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied until the caller attaches it
    // somewhere.
    return ViewDataBinding.<ActivityDeviceAddBinding>inflateInternal(inflater, R.layout.activity_device_add, null, false, component);
  }

  /**
   * Use this when the layout is already inflated, so the existing views are wrapped rather than
   * duplicated.
   */
  public static ActivityDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_device_add.
    return (ActivityDeviceAddBinding)bind(component, view, R.layout.activity_device_add);
  }
}
