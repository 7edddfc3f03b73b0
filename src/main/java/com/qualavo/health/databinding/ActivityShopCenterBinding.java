/*
 * Base binding for activity_shop_center that exposes the title bar view and a bindable
 * ShopCenterActivity.ClickProxy variable. A subclass fills tbCart through the protected
 * constructor and implements setClick, and getClick returns whatever mClick holds. The static
 * factories inflate R.layout.activity_shop_center or bind a root that already exists, through
 * ViewDataBinding.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.ui.shop.center.ShopCenterActivity;
import com.hjq.bar.TitleBar;

public abstract class ActivityShopCenterBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbCart;

  /**
   * Protected, so a subclass's setClick can write it. It stays null until a proxy is set.
   */
  @Bindable
  protected ShopCenterActivity.ClickProxy mClick;

  protected ActivityShopCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar tbCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbCart = tbCart;
  }

  public abstract void setClick(@Nullable ShopCenterActivity.ClickProxy Click);

  @Nullable
  public ShopCenterActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component on in place of DataBindingUtil's default one.
    return ViewDataBinding.<ActivityShopCenterBinding>inflateInternal(inflater, R.layout.activity_shop_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<ActivityShopCenterBinding>inflateInternal(inflater, R.layout.activity_shop_center, null, false, component);
  }

  public static ActivityShopCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_shop_center layout. The generic result is
    // cast to this type.
    return (ActivityShopCenterBinding)bind(component, view, R.layout.activity_shop_center);
  }
}
