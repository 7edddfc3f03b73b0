/*
 * Holds typed references to the thirteen views of the fragment_shop_backup layout that carry ids,
 * and offers static ways to create that holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_shop_backup, either under a parent or
 * with none. bind wraps a view that is already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. The constructor is
 * protected, and FragmentShopBackupBindingImpl fills every final field exactly once from its slot
 * array.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualavo.health.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.qualavo.health.common.view.CoordinatorScrollview;
import com.qualavo.health.common.view.LoadingLayout;
import com.qualavo.health.ui.shop.adapter.BannerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for R.layout.fragment_shop_backup: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class FragmentShopBackupBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor from the slot the implementation's id table assigns
   * it; for example, coordinatorScrollView comes from slot 11 and sllSearchGoods from slot 1.
   */
  @NonNull
  public final CoordinatorScrollview coordinatorScrollView;

  @NonNull
  public final BannerIndicator indicator;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final LoadingLayout resultLoading;

  @NonNull
  public final SmartRefreshLayout resultRefreshLayout;

  @NonNull
  public final RecyclerView rvGoodsShop;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final ShapeLinearLayout sllSearchGoods;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout titleLinerLayout;

  @NonNull
  public final ViewPager vpShop;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because the
   * layout has no variables to watch.
   */
  protected FragmentShopBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorScrollview coordinatorScrollView, BannerIndicator indicator, ImageView ivMore,
      ImageView ivShopCart, LoadingLayout resultLoading, SmartRefreshLayout resultRefreshLayout,
      RecyclerView rvGoodsShop, RecyclerView rvShop, ShapeLinearLayout sllSearchGoods,
      TabLayout tabLayout, LinearLayout titleBar, LinearLayout titleLinerLayout, ViewPager vpShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorScrollView = coordinatorScrollView;
    this.indicator = indicator;
    this.ivMore = ivMore;
    this.ivShopCart = ivShopCart;
    this.resultLoading = resultLoading;
    this.resultRefreshLayout = resultRefreshLayout;
    this.rvGoodsShop = rvGoodsShop;
    this.rvShop = rvShop;
    this.sllSearchGoods = sllSearchGoods;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleLinerLayout = titleLinerLayout;
    this.vpShop = vpShop;
  }

  /**
   * This follows the LayoutInflater rules: with attachToRoot true the layout is added to root, and
   * with false root only supplies layout params.
   */
  @NonNull
  public static FragmentShopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id;
    // component is nullable here.
    return ViewDataBinding.<FragmentShopBackupBinding>inflateInternal(inflater, R.layout.fragment_shop_backup, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentShopBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBackupBinding>inflateInternal(inflater, R.layout.fragment_shop_backup, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_shop_backup, because the lookup is keyed by
   * R.layout.fragment_shop_backup.
   */
  public static FragmentShopBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind builds the binding class registered for this layout id.
    return (FragmentShopBackupBinding)bind(component, view, R.layout.fragment_shop_backup);
  }
}
