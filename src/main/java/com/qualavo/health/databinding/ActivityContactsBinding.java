/*
 * Binding for the activity_contacts layout, which exposes no view fields, so it only creates or
 * attaches the binding. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps a view inflated elsewhere. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityContactsBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only forwards to ViewDataBinding.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }

  public static ActivityContactsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_contacts layout; the generic binding for
    // that layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
  }
}
