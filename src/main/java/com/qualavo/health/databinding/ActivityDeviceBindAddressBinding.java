/*
 * Holds typed references to three views of the activity_device_bind_address layout: a
 * RecyclerView, a container and a plain view. It offers the usual inflate and bind factories keyed
 * on that layout id. The public overloads add DataBindingUtil.getDefaultComponent() and call
 * deprecated overloads that pass the id to ViewDataBinding.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Abstract; the data binding runtime creates the concrete instance behind the static factories.
 */
public abstract class ActivityDeviceBindAddressBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so callers get no subtype methods from it without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ShapeRelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvDevices;

  /**
   * The three view arguments are stored as they are, in alphabetical field order, and each must be
   * a view from this layout.
   */
  protected ActivityDeviceBindAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, ShapeRelativeLayout rlContainer,
      RecyclerView rvDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rlContainer = rlContainer;
    this.rvDevices = rvDevices;
  }

  @NonNull
  public static ActivityDeviceBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id together with the generic type ties this factory to
    // activity_device_bind_address.
    return ViewDataBinding.<ActivityDeviceBindAddressBinding>inflateInternal(inflater, R.layout.activity_device_bind_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceBindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached for the caller to place.
    return ViewDataBinding.<ActivityDeviceBindAddressBinding>inflateInternal(inflater, R.layout.activity_device_bind_address, null, false, component);
  }

  public static ActivityDeviceBindAddressBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDeviceBindAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from activity_device_bind_address.
    return (ActivityDeviceBindAddressBinding)bind(component, view, R.layout.activity_device_bind_address);
  }
}
