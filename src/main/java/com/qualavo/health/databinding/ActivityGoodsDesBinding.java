/*
 * Abstract binding for activity_goods_des that exposes eight of the layout's views as public final
 * fields. A subclass looks the views up and passes them once through the protected constructor.
 * The static inflate methods load the layout, and bind attaches to an already inflated root. When
 * no component is given, these methods use DataBindingUtil's default component.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

@SuppressWarnings("unchecked")
public abstract class ActivityGoodsDesBinding extends ViewDataBinding {

  /**
   * Each field is final and assigned once in the constructor; NonNull promises callers a value,
   * which holds only if the layout contains that view.
   */
  @NonNull
  public final Button btAddCart;

  @NonNull
  public final ShapeButton btBuy;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llShopCart;

  @NonNull
  public final RelativeLayout rlOffShelf;

  @NonNull
  public final TitleBar tbGoodsDes;

  /**
   * Parameters are in field declaration order, and a subclass must pass each view in the matching
   * position.
   */
  protected ActivityGoodsDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddCart, ShapeButton btBuy, RelativeLayout fragmentContainer, RelativeLayout llBottom,
      LinearLayout llCustomerService, LinearLayout llShopCart, RelativeLayout rlOffShelf,
      TitleBar tbGoodsDes) {
    // The superclass stores the root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCart = btAddCart;
    this.btBuy = btBuy;
    this.fragmentContainer = fragmentContainer;
    this.llBottom = llBottom;
    this.llCustomerService = llCustomerService;
    this.llShopCart = llShopCart;
    this.rlOffShelf = rlOffShelf;
    this.tbGoodsDes = tbGoodsDes;
  }

  @NonNull
  public static ActivityGoodsDesBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent, boolean attachToParent) {
    // Fetches the default component from DataBindingUtil, which may be null if none was
    // registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDesBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates R.layout.activity_goods_des. The result is added to parent only when attachToParent
    // is true; otherwise parent just supplies layout params.
    return ViewDataBinding.<ActivityGoodsDesBinding>inflateInternal(inflater, R.layout.activity_goods_des, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGoodsDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not built until the caller adds the root to
    // a container.
    return ViewDataBinding.<ActivityGoodsDesBinding>inflateInternal(inflater, R.layout.activity_goods_des, null, false, component);
  }

  public static ActivityGoodsDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_goods_des layout for the result to be this type.
    return (ActivityGoodsDesBinding)bind(component, view, R.layout.activity_goods_des);
  }
}
