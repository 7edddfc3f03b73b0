/*
 * Holds typed references to the loading view, the refresh container and the goods RecyclerView of
 * the fragment_common_shop layout. New hierarchies come from the inflate factories, and existing
 * ones are wrapped by bind. The overloads without a component pass DataBindingUtil's default
 * component into the deprecated variants, which call inflateInternal or bind with this layout's
 * id.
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
import com.qualavo.health.common.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set only in the constructor, so one binding instance always refers to the
 * same view objects.
 */
public abstract class FragmentCommonShopBinding extends ViewDataBinding {
  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Parameter order is resultLoading, resultRefreshLayout, rvGoods. A subclass must match it
   * because each argument is assigned to its field by position.
   */
  protected FragmentCommonShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvGoods = rvGoods;
  }

  /**
   * With attachToRoot false and root non-null, root only supplies layout parameters. This is the
   * usual combination inside a fragment's view creation.
   */
  @NonNull
  public static FragmentCommonShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_common_shop and returns the binding that ViewDataBinding creates
    // for that id.
    return ViewDataBinding.<FragmentCommonShopBinding>inflateInternal(inflater, R.layout.fragment_common_shop, root, attachToRoot, component);
  }

  /**
   * Gives a detached root, because the overload it delegates to passes a null parent.
   */
  @NonNull
  public static FragmentCommonShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means XML layout attributes that need a parent are not applied to the root.
    return ViewDataBinding.<FragmentCommonShopBinding>inflateInternal(inflater, R.layout.fragment_common_shop, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_common_shop; no new views are created.
   */
  public static FragmentCommonShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommonShopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, which is what makes this downcast
    // valid.
    return (FragmentCommonShopBinding)bind(component, view, R.layout.fragment_common_shop);
  }
}
