/*
 * Gives screen code typed access to the two SettingBar views of the activity_after_sales layout.
 * The static inflate overloads create a new view tree from that layout, and the bind overloads
 * wrap a tree that is already inflated. Both paths go through ViewDataBinding, which returns the
 * concrete subclass that supplies the views.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;

/**
 * Typed holder for R.layout.activity_after_sales: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar sbRefund;

  @NonNull
  public final SettingBar sbReturnsRefund;

  /**
   * The subclass passes in the views it found. The fields are final, so they refer to the same
   * views for the life of the binding.
   */
  protected ActivityAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar sbRefund, SettingBar sbReturnsRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbRefund = sbRefund;
    this.sbReturnsRefund = sbReturnsRefund;
  }

  /**
   * Uses the default component from DataBindingUtil. When root is non-null it supplies the layout
   * params, and when attachToRoot is also true it becomes the parent of the new tree.
   */
  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesBinding>inflateInternal(inflater, R.layout.activity_after_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null root and false means the returned tree has no parent and no layout params from
    // a container, so the caller must add it somewhere.
    return ViewDataBinding.<ActivityAfterSalesBinding>inflateInternal(inflater, R.layout.activity_after_sales, null, false, component);
  }

  public static ActivityAfterSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts the result, so view is expected to be
    // the root of an activity_after_sales tree.
    return (ActivityAfterSalesBinding)bind(component, view, R.layout.activity_after_sales);
  }
}
