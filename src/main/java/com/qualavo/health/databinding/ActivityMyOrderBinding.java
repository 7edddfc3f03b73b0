/*
 * Typed handle over the activity_my_order layout, exposing a MagicIndicator and a standard
 * ViewPager as final fields. The inflate overloads build the tree from that layout, and the bind
 * overloads wrap an existing tree. The component-free variants forward to DataBindingUtil's
 * default component. The protected constructor only keeps the two view references a subclass
 * passes to it.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qualavo.health.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorOrder;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * The indicator comes before the pager; a subclass must pass them in this order.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorOrder, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorOrder = indicatorOrder;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which makes this the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so its layout attributes are not applied until it has a
    // parent.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_order, since that id selects the binding.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
