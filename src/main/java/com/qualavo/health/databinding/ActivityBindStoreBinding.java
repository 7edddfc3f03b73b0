/*
 * Exposes three views of the activity_bind_store layout, an EditText, a RecyclerView and a
 * ShapeButton, plus the static factories that return the binding. Inflate overloads pass
 * R.layout.activity_bind_store to ViewDataBinding.inflateInternal, and bind overloads wrap an
 * already inflated root. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBindStoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchStore;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final ShapeButton sbBinding;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable tracking from it; the
   * three views are stored as given.
   */
  protected ActivityBindStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchStore, RecyclerView rvStore, ShapeButton sbBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchStore = etSearchStore;
    this.rvStore = rvStore;
    this.sbBinding = sbBinding;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindStoreBinding>inflateInternal(inflater, R.layout.activity_bind_store, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityBindStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindStoreBinding>inflateInternal(inflater, R.layout.activity_bind_store, null, false, component);
  }

  /**
   * The view must be the root of an activity_bind_store inflation, since the lookup is keyed on
   * that layout id.
   */
  public static ActivityBindStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindStoreBinding)bind(component, view, R.layout.activity_bind_store);
  }
}
