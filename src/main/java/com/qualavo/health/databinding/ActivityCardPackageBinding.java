/*
 * Exposes the RecyclerView and ShapeLinearLayout of activity_card_package as final fields that the
 * subclass constructor fills once. Each inflate overload ends in inflateInternal with this layout
 * id, and the overloads without a component argument pass DataBindingUtil's default component;
 * bind wraps a view that is already inflated and casts the result to this type.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Typed holder for R.layout.activity_card_package: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityCardPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final ShapeLinearLayout sllCard;

  protected ActivityCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCard, ShapeLinearLayout sllCard) {
    // _localFieldCount sizes the set of observable fields the base class tracks; the subclass
    // passes 0 because the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCard = rvCard;
    this.sllCard = sllCard;
  }

  @NonNull
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPackageBinding>inflateInternal(inflater, R.layout.activity_card_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached; the caller adds getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityCardPackageBinding>inflateInternal(inflater, R.layout.activity_card_package, null, false, component);
  }

  public static ActivityCardPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardPackageBinding)bind(component, view, R.layout.activity_card_package);
  }
}
