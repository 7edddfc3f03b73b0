/*
 * Builds the binding for the activity_hr_setting layout, either by inflating the layout or by
 * attaching to a view that was already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those deprecated
 * overloads call into ViewDataBinding with this layout's resource id. Callers receive the abstract
 * type, and the binding object they get back is an instance of a concrete subclass.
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

public abstract class ActivityHrSettingBinding extends ViewDataBinding {
  /**
   * The constructor is protected, so callers get instances from the static inflate and bind
   * methods.
   */
  protected ActivityHrSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent of the inflated view only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityHrSettingBinding>inflateInternal(inflater, R.layout.activity_hr_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityHrSettingBinding>inflateInternal(inflater, R.layout.activity_hr_setting, null, false, component);
  }

  @NonNull
  public static ActivityHrSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityHrSettingBinding)bind(component, view, R.layout.activity_hr_setting);
  }
}
