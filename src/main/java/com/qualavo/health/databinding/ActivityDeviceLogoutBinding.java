/*
 * Holds typed references to eight views of the activity_device_logout layout, among them a
 * SmartRefreshLayout, a LoadingLayout, a RecyclerView and several text views. It offers static
 * inflate and bind factories for that layout. The public overloads add
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads, which pass
 * R.layout.activity_device_logout to ViewDataBinding. The fields are final and set once in the
 * constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.widget.view.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract; the runtime supplies the concrete subclass through the static factories.
 */
public abstract class ActivityDeviceLogoutBinding extends ViewDataBinding {
  /**
   * As with every field here, non-null and final: it points at a view in the layout for the
   * binding's whole life.
   */
  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvDeviceLogout;

  @NonNull
  public final BoldTextView tvDevice;

  @NonNull
  public final TextView tvRecentlyLaunched;

  @NonNull
  public final TextView tvRecentlyOffline;

  @NonNull
  public final BoldTextView tvSpace;

  @NonNull
  public final BoldTextView tvUser;

  /**
   * A subclass hands over the eight views in alphabetical field order, from resultLoading to
   * tvUser, which is not the order of their slots.
   */
  protected ActivityDeviceLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      RecyclerView rvDeviceLogout, BoldTextView tvDevice, TextView tvRecentlyLaunched,
      TextView tvRecentlyOffline, BoldTextView tvSpace, BoldTextView tvUser) {
    // The base class takes the component, the root and the number of observable fields it must
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvDeviceLogout = rvDeviceLogout;
    this.tvDevice = tvDevice;
    this.tvRecentlyLaunched = tvRecentlyLaunched;
    this.tvRecentlyOffline = tvRecentlyOffline;
    this.tvSpace = tvSpace;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ActivityDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the layout to root; otherwise the caller places
    // the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views are mapped, so it must match the fields declared above.
    return ViewDataBinding.<ActivityDeviceLogoutBinding>inflateInternal(inflater, R.layout.activity_device_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied until the caller attaches it.
    return ViewDataBinding.<ActivityDeviceLogoutBinding>inflateInternal(inflater, R.layout.activity_device_logout, null, false, component);
  }

  public static ActivityDeviceLogoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDeviceLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_device_logout, or the cast fails.
    return (ActivityDeviceLogoutBinding)bind(component, view, R.layout.activity_device_logout);
  }
}
