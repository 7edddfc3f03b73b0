/*
 * Declares the view handles for the shopping-cart layout and the static entry points that create
 * them. The inflate overloads build a fresh view tree from R.layout.activity_shopping_cart, while
 * bind wraps a tree that is already inflated. Each public overload without a component forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). The object returned is the
 * concrete subclass, which fills these final fields from its constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.common.view.LoadingLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor; the layout declares no variables, so
   * this binding only hands out views.
   */
  @NonNull
  public final CheckBox cbAllSelected;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvShopCart;

  @NonNull
  public final ShapeButton sbBalance;

  @NonNull
  public final TitleBar tbCart;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shopping-cart
   * subclass passes 0.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllSelected, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      RecyclerView rvShopCart, ShapeButton sbBalance, TitleBar tbCart, TextView tvAllSelected,
      TextView tvTotal, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelected = cbAllSelected;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvShopCart = rvShopCart;
    this.sbBalance = sbBalance;
    this.tbCart = tbCart;
    this.tvAllSelected = tvAllSelected;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the tree is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_shopping_cart tree; the layout id tells
    // the binding lookup which subclass to build.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
