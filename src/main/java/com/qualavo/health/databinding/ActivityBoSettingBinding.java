/*
 * Binds the activity_bo_setting layout and exposes no view fields and no variables, only the root
 * that ViewDataBinding keeps. Static inflate and bind methods route through the deprecated
 * component overloads with DataBindingUtil.getDefaultComponent() and pass the layout id to
 * ViewDataBinding.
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

public abstract class ActivityBoSettingBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards the component, root and observed field
   * count.
   */
  protected ActivityBoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the root unattached.
    return ViewDataBinding.<ActivityBoSettingBinding>inflateInternal(inflater, R.layout.activity_bo_setting, null, false, component);
  }

  @NonNull
  public static ActivityBoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoSettingBinding>inflateInternal(inflater, R.layout.activity_bo_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bo_setting.
    return (ActivityBoSettingBinding)bind(component, view, R.layout.activity_bo_setting);
  }
}
