/*
 * Exposes the views of the fragment_device layout as final fields: an add-device icon, bound and
 * unbound containers, a banner with its indicator, a container, a text view and a goods list. A
 * static inflate or bind call hands the fragment_device layout id to ViewDataBinding, which builds
 * the concrete subclass. That subclass locates each view and passes it up through the protected
 * constructor in a fixed parameter order. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.custom.banner.BannerLayout;
import com.qualavo.health.ui.shop.adapter.BannerIndicator;
import com.qualavo.widget.view.BoldTextView;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  public final ImageView addDeviceIv;

  public final BoldTextView bindDeviceTv;

  public final LinearLayout bindLL;

  public final BannerLayout dbanner;

  public final BannerIndicator indicator;

  public final RelativeLayout rlContainer;

  public final RecyclerView rvGoods;

  public final LinearLayout unbindLL;

  /**
   * Arguments are positional and several share a type. If bindLL and unbindLL, both LinearLayouts,
   * were swapped by a caller, the code would still compile but the two fields would point at each
   * other's views.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDeviceIv, BoldTextView bindDeviceTv, LinearLayout bindLL, BannerLayout dbanner,
      BannerIndicator indicator, RelativeLayout rlContainer, RecyclerView rvGoods,
      LinearLayout unbindLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceIv = addDeviceIv;
    this.bindDeviceTv = bindDeviceTv;
    this.bindLL = bindLL;
    this.dbanner = dbanner;
    this.indicator = indicator;
    this.rlContainer = rlContainer;
    this.rvGoods = rvGoods;
    this.unbindLL = unbindLL;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which subclass the runtime instantiates and returns.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is not added anywhere and gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that is already inflated; the layout id selects the binding class for
    // it.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
