/*
 * Inflates R.layout.activity_long_sitting_remind or binds a view tree built from it, and returns
 * the result typed as ActivityLongSittingRemindBinding. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes an
 * explicit component. Only those deprecated overloads call the ViewDataBinding helpers, so they
 * are the only places that name the layout id.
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

/**
 * Binding for R.layout.activity_long_sitting_remind, whose screen looks up no view. There are no
 * bindable variables.
 */
public abstract class ActivityLongSittingRemindBinding extends ViewDataBinding {
  /**
   * ActivityLongSittingRemindBindingImpl passes 0 for _localFieldCount, because it observes no
   * fields.
   */
  protected ActivityLongSittingRemindBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLongSittingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongSittingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityLongSittingRemindBinding>inflateInternal(inflater, R.layout.activity_long_sitting_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLongSittingRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongSittingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ActivityLongSittingRemindBinding>inflateInternal(inflater, R.layout.activity_long_sitting_remind, null, false, component);
  }

  public static ActivityLongSittingRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongSittingRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper builds the binding over an existing view tree, and the cast expects that
    // tree to come from this layout.
    return (ActivityLongSittingRemindBinding)bind(component, view, R.layout.activity_long_sitting_remind);
  }
}
