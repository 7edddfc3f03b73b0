/*
 * Declares the two views of the fragment_near_village layout, a RecyclerView and a TextView, as
 * public final fields. It also provides static inflate and bind methods that return this binding
 * type. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_near_village, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;

public abstract class FragmentNearVillageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final TextView tvCurrentPosition;

  /**
   * Receives the views already cast by a subclass and fixes them in final fields.
   */
  protected FragmentNearVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNearby, TextView tvCurrentPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNearby = rvNearby;
    this.tvCurrentPosition = tvCurrentPosition;
  }

  @NonNull
  public static FragmentNearVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return ViewDataBinding.<FragmentNearVillageBinding>inflateInternal(inflater, R.layout.fragment_near_village, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentNearVillageBinding>inflateInternal(inflater, R.layout.fragment_near_village, null, false, component);
  }

  public static FragmentNearVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearVillageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_near_village.
    return (FragmentNearVillageBinding)bind(component, view, R.layout.fragment_near_village);
  }
}
