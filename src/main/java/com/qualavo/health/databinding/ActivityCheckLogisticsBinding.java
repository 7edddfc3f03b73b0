/*
 * Exposes the MyMapView and RecyclerView of activity_check_logistics as final fields, filled once
 * by the subclass constructor in the order mapView, rvLogisticsInfo. The inflate overloads funnel
 * into inflateInternal with this layout id, with DataBindingUtil's default component supplied when
 * none is passed; bind attaches to a view already inflated from this layout and casts the result.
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
import com.qualavo.health.views.MyMapView;

/**
 * Typed holder for R.layout.activity_check_logistics: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityCheckLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final MyMapView mapView;

  @NonNull
  public final RecyclerView rvLogisticsInfo;

  /**
   * The subclass passes the views in this parameter order, taken from its bindings array, so
   * changing the order here means changing the casts there too.
   */
  protected ActivityCheckLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyMapView mapView, RecyclerView rvLogisticsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rvLogisticsInfo = rvLogisticsInfo;
  }

  @NonNull
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckLogisticsBinding>inflateInternal(inflater, R.layout.activity_check_logistics, null, false, component);
  }

  public static ActivityCheckLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ActivityCheckLogisticsBinding)bind(component, view, R.layout.activity_check_logistics);
  }
}
