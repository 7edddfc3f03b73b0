/*
 * Gives activity_after_policy a binding type that exposes only the root, with static inflate and
 * bind entry points. The non-deprecated overloads forward with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call into ViewDataBinding.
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
 * Binding for R.layout.activity_after_policy, whose screen looks up no view. There are no
 * bindable variables.
 */
public abstract class ActivityAfterPolicyBinding extends ViewDataBinding {
  /**
   * Takes no views, only the root and the local field count, which the subclass passes as 0.
   */
  protected ActivityAfterPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAfterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityAfterPolicyBinding>inflateInternal(inflater, R.layout.activity_after_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityAfterPolicyBinding>inflateInternal(inflater, R.layout.activity_after_policy, null, false, component);
  }

  public static ActivityAfterPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from activity_after_policy.
    return (ActivityAfterPolicyBinding)bind(component, view, R.layout.activity_after_policy);
  }
}
