/*
 * Gives typed access to three views of the fragment_common_shop_backup layout: an empty view, an
 * error view and a goods list. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The binding runtime then builds the concrete subclass,
 * which fills the final fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCommonShopBackupBinding extends ViewDataBinding {
  public final View emptyView;

  public final View errorView;

  public final RecyclerView rvGoods;

  /**
   * Receives views that a subclass has already located, so this class never searches the view tree
   * itself. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected FragmentCommonShopBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, View errorView, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.rvGoods = rvGoods;
  }

  @NonNull
  public static FragmentCommonShopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonShopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentCommonShopBackupBinding>inflateInternal(inflater, R.layout.fragment_common_shop_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonShopBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonShopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentCommonShopBackupBinding>inflateInternal(inflater, R.layout.fragment_common_shop_backup, null, false, component);
  }

  public static FragmentCommonShopBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonShopBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for this existing view. The
    // result is then cast down to this type.
    return (FragmentCommonShopBackupBinding)bind(component, view, R.layout.fragment_common_shop_backup);
  }
}
