/*
 * Declares the four views of the fragment_input_apply layout (a ShapeButton, a RelativeLayout, a
 * RecyclerView and a ShapeLinearLayout) as public final fields. It also offers static inflate and
 * bind entry points that produce this binding type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_input_apply, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class FragmentInputApplyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final ShapeLinearLayout shapeLl;

  /**
   * Subclass constructors pass views already cast from the inflated layout; the fields are final,
   * so they are fixed here for the binding's life.
   */
  protected FragmentInputApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btSave, RelativeLayout rlContainer, RecyclerView rvStep,
      ShapeLinearLayout shapeLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.rlContainer = rlContainer;
    this.rvStep = rvStep;
    this.shapeLl = shapeLl;
  }

  @NonNull
  public static FragmentInputApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputApplyBinding>inflateInternal(inflater, R.layout.fragment_input_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and no layout
    // params from a parent are applied to it.
    return ViewDataBinding.<FragmentInputApplyBinding>inflateInternal(inflater, R.layout.fragment_input_apply, null, false, component);
  }

  public static FragmentInputApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_input_apply layout.
    return (FragmentInputApplyBinding)bind(component, view, R.layout.fragment_input_apply);
  }
}
