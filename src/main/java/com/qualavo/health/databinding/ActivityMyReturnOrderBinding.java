/*
 * Gives typed access to the two views of the activity_my_return_order layout, a MagicIndicator and
 * a ViewPager, without looking them up by id at each use. A binding is obtained either by
 * inflating the layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the same layout id, and that
 * call produces a concrete subclass which fills both fields through the protected constructor.
 * Overloads that take no component pass DataBindingUtil's default component.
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

public abstract class ActivityMyReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorOrder;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Subclasses pass the views they located; _localFieldCount is the number of observable fields
   * the subclass tracks and is handed unchanged to ViewDataBinding.
   */
  protected ActivityMyReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorOrder, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorOrder = indicatorOrder;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityMyReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for the layout parameters of the layout's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing tying this class to its XML, so renaming or removing
    // activity_my_return_order breaks every overload.
    return ViewDataBinding.<ActivityMyReturnOrderBinding>inflateInternal(inflater, R.layout.activity_my_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the top element.
    return ViewDataBinding.<ActivityMyReturnOrderBinding>inflateInternal(inflater, R.layout.activity_my_return_order, null, false, component);
  }

  public static ActivityMyReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_return_order layout, because the result
    // is cast to this type.
    return (ActivityMyReturnOrderBinding)bind(component, view, R.layout.activity_my_return_order);
  }
}
