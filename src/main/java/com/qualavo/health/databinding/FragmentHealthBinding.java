/*
 * Gives typed access to the fragment_health layout: device images and status, message and scan
 * icons, inner and device-selection containers, a loading layout inside a pull-to-refresh layout,
 * a tips list and two bold text views. Static inflate and bind calls pass the fragment_health
 * layout id to ViewDataBinding, which creates the concrete subclass. That subclass locates each
 * view and supplies it through the protected constructor in a fixed order. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.widget.view.BoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHealthBinding extends ViewDataBinding {
  /**
   * Declared as a FrameLayout container despite its name, so it holds child views rather than
   * showing an image itself.
   */
  public final FrameLayout chairIv;

  public final ImageView ivBindNoDevice;

  public final ImageView ivDevice;

  public final ImageView ivDeviceStatus;

  public final ImageView ivMessage;

  public final ImageView ivScan;

  public final LinearLayout llInner;

  public final LinearLayout llSelectDevice;

  public final LoadingLayout resultLoading;

  public final SmartRefreshLayout resultRefreshLayout;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvTips;

  public final BoldTextView tvAddDevice;

  public final BoldTextView tvDevice;

  /**
   * Fourteen views arrive positionally, including five ImageViews, two LinearLayouts and two
   * BoldTextViews. Reordering same-typed arguments would compile but bind the wrong views.
   * Subclass constructor calls must follow this exact order.
   */
  protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chairIv, ImageView ivBindNoDevice, ImageView ivDevice, ImageView ivDeviceStatus,
      ImageView ivMessage, ImageView ivScan, LinearLayout llInner, LinearLayout llSelectDevice,
      LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout, RelativeLayout rlContainer,
      RecyclerView rvTips, BoldTextView tvAddDevice, BoldTextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chairIv = chairIv;
    this.ivBindNoDevice = ivBindNoDevice;
    this.ivDevice = ivDevice;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.llInner = llInner;
    this.llSelectDevice = llSelectDevice;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rlContainer = rlContainer;
    this.rvTips = rvTips;
    this.tvAddDevice = tvAddDevice;
    this.tvDevice = tvDevice;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
    // root.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller is responsible for adding it to a container.
    return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
  }

  public static FragmentHealthBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_health view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime picks the matching binding class, then casts the
    // base-class result.
    return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
  }
}
