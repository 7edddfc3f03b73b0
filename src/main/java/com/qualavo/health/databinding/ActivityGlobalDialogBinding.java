/*
 * Abstract binding for the activity_global_dialog layout. It exposes no child views, only the root
 * that ViewDataBinding holds. Callers obtain an instance through the static inflate and bind
 * factories. When no component is given, each factory passes DataBindingUtil's default component
 * and ends in inflateInternal or bind.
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

@SuppressWarnings("unchecked")
public abstract class ActivityGlobalDialogBinding extends ViewDataBinding {

  /**
   * Forwards the local field count unchanged; a subclass passes 0 when nothing observable is
   * bound.
   */
  protected ActivityGlobalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with whatever default DataBindingUtil holds, which may
    // be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, the parent still supplies layout params, but the new root is not
    // added to it.
    return ViewDataBinding.<ActivityGlobalDialogBinding>inflateInternal(inflater, R.layout.activity_global_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater has no container from which to build the root's layout
    // params.
    return ViewDataBinding.<ActivityGlobalDialogBinding>inflateInternal(inflater, R.layout.activity_global_dialog, null, false, component);
  }

  public static ActivityGlobalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_global_dialog layout; the result is cast
    // to this type.
    return (ActivityGlobalDialogBinding)bind(component, view, R.layout.activity_global_dialog);
  }
}
