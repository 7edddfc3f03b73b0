/*
 * Binding type for the activity_dndmode layout. It exposes no individual views and no variables,
 * so it carries only the root through ViewDataBinding. All of its inflate and bind overloads
 * resolve to R.layout.activity_dndmode, and the shorter forms fill in DataBindingUtil's default
 * component before forwarding.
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
public abstract class ActivityDndmodeBinding extends ViewDataBinding {
  /**
   * With no views that have ids, the constructor takes only the component, the root and the
   * observable-field count.
   */
  protected ActivityDndmodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDndmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDndmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the tree is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDndmodeBinding>inflateInternal(inflater, R.layout.activity_dndmode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDndmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDndmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return ViewDataBinding.<ActivityDndmodeBinding>inflateInternal(inflater, R.layout.activity_dndmode, null, false, component);
  }

  public static ActivityDndmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDndmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from activity_dndmode for the cast to hold.
    return (ActivityDndmodeBinding)bind(component, view, R.layout.activity_dndmode);
  }
}
