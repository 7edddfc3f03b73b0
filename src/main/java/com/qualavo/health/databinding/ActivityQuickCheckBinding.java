/*
 * Exposes the two id-bearing views of the activity_quick_check layout, a CircleProgressBar and a
 * TitleBar, as final fields. The inflate and bind factories are routed through ViewDataBinding in
 * the same way as in the other bindings: the overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated Object-typed ones.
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
import com.qualavo.health.common.view.CircleProgressBar;
import com.hjq.bar.TitleBar;

/**
 * Can only be created through the factories or a subclass constructor, because the constructor is
 * protected.
 */
public abstract class ActivityQuickCheckBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar bpProgress;

  @NonNull
  public final TitleBar searchDeviceTb;

  /**
   * bpProgress comes before searchDeviceTb, and a subclass must pass the views in that order.
   */
  protected ActivityQuickCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bpProgress, TitleBar searchDeviceTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.searchDeviceTb = searchDeviceTb;
  }

  /**
   * Pass a parent so the layout parameters of the inflated root are resolved against it, whether
   * or not it is attached.
   */
  @NonNull
  public static ActivityQuickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding implementation ViewDataBinding builds.
    return ViewDataBinding.<ActivityQuickCheckBinding>inflateInternal(inflater, R.layout.activity_quick_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller has to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<ActivityQuickCheckBinding>inflateInternal(inflater, R.layout.activity_quick_check, null, false, component);
  }

  /**
   * view has to be the root of an activity_quick_check hierarchy, otherwise the binding lookup
   * cannot match the layout id.
   */
  public static ActivityQuickCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuickCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding returning the binding registered for
    // R.layout.activity_quick_check.
    return (ActivityQuickCheckBinding)bind(component, view, R.layout.activity_quick_check);
  }
}
