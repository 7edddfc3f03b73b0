/*
 * Holds typed references to the views of the layout R.layout.activity_order_des plus one bindable
 * click handler, and provides static factories that either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. A subclass
 * such as ActivityOrderDesBindingImpl fills the view fields through the protected constructor and
 * implements setClick. getClick returns whatever proxy is currently stored in mClick.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.health.ui.shop.order.OrderDesActivity;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

/**
 * Abstract because setClick and all listener wiring live in the subclass; callers work against
 * this type and see only the final view fields, the click property and the factories.
 */
public abstract class ActivityOrderDesBinding extends ViewDataBinding {
  /**
   * ActivityOrderDesBindingImpl.executeBindings gives click listeners to these five Button fields,
   * to the three ShapeButton fields and to tvOpenInvoice and tvViewInvoice; the other view fields
   * are held only as references and nothing in the binding configures them.
   */
  @NonNull
  public final Button btBuyAgain;

  @NonNull
  public final Button btCancelOrder;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final Button btConfirmAccept;

  @NonNull
  public final Button btViewLogistics;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llForYou;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llObligation;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llReceived;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShapeButton sbAfterSales;

  @NonNull
  public final ShapeButton sbConnectCs;

  @NonNull
  public final ShapeButton sbReturnDes;

  @NonNull
  public final ShapeLinearLayout sllAddress;

  @NonNull
  public final ShapeLinearLayout sllGoods;

  @NonNull
  public final TitleBar tbConfirmOrder;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final BoldTextView tvAreaDes;

  @NonNull
  public final TextView tvBuyerMessage;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvIsDefault;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenInvoice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvViewInvoice;

  @Bindable
  protected OrderDesActivity.ClickProxy mClick;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this parameter order; _localFieldCount is the number of observable fields the
   * subclass tracks and goes straight to ViewDataBinding (ActivityOrderDesBindingImpl passes 0).
   */
  protected ActivityOrderDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuyAgain, Button btCancelOrder, Button btCommit, Button btConfirmAccept,
      Button btViewLogistics, ImageView ivEnter, LinearLayout llCancel, LinearLayout llForYou,
      LinearLayout llInvoice, LinearLayout llObligation, LinearLayout llPayTime,
      LinearLayout llPending, LinearLayout llReceived, LinearLayout llWaiting,
      RecyclerView rvGoods, RecyclerView rvProducts, ShapeButton sbAfterSales,
      ShapeButton sbConnectCs, ShapeButton sbReturnDes, ShapeLinearLayout sllAddress,
      ShapeLinearLayout sllGoods, TitleBar tbConfirmOrder, TextView tvArea, BoldTextView tvAreaDes,
      TextView tvBuyerMessage, TextView tvCreateTime, TextView tvDiscounts, TextView tvFreight,
      TextView tvInvoiceType, TextView tvIsDefault, TextView tvMobile, TextView tvName,
      TextView tvOpenInvoice, TextView tvOrderNum, BoldTextView tvOrderStatus, TextView tvPayTime,
      TextView tvRealPrice, TextView tvTotalPrice, TextView tvViewInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyAgain = btBuyAgain;
    this.btCancelOrder = btCancelOrder;
    this.btCommit = btCommit;
    this.btConfirmAccept = btConfirmAccept;
    this.btViewLogistics = btViewLogistics;
    this.ivEnter = ivEnter;
    this.llCancel = llCancel;
    this.llForYou = llForYou;
    this.llInvoice = llInvoice;
    this.llObligation = llObligation;
    this.llPayTime = llPayTime;
    this.llPending = llPending;
    this.llReceived = llReceived;
    this.llWaiting = llWaiting;
    this.rvGoods = rvGoods;
    this.rvProducts = rvProducts;
    this.sbAfterSales = sbAfterSales;
    this.sbConnectCs = sbConnectCs;
    this.sbReturnDes = sbReturnDes;
    this.sllAddress = sllAddress;
    this.sllGoods = sllGoods;
    this.tbConfirmOrder = tbConfirmOrder;
    this.tvArea = tvArea;
    this.tvAreaDes = tvAreaDes;
    this.tvBuyerMessage = tvBuyerMessage;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscounts = tvDiscounts;
    this.tvFreight = tvFreight;
    this.tvInvoiceType = tvInvoiceType;
    this.tvIsDefault = tvIsDefault;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOpenInvoice = tvOpenInvoice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvRealPrice = tvRealPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvViewInvoice = tvViewInvoice;
  }

  /**
   * Implementations store the proxy in mClick and request a rebind; null is accepted, and with
   * null every click handler does nothing.
   */
  public abstract void setClick(@Nullable OrderDesActivity.ClickProxy Click);

  @Nullable
  public OrderDesActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the binding's root is a detached view
    // that the caller still has to place, for example through setContentView.
    return ViewDataBinding.<ActivityOrderDesBinding>inflateInternal(inflater, R.layout.activity_order_des, null, false, component);
  }

  @NonNull
  public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, while the layout id stays fixed to
    // activity_order_des, which is what lets the result be typed as this class.
    return ViewDataBinding.<ActivityOrderDesBinding>inflateInternal(inflater, R.layout.activity_order_des, root, attachToRoot, component);
  }

  public static ActivityOrderDesBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy inflated from activity_order_des instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for the given layout id, and the cast narrows that
    // result to this type.
    return (ActivityOrderDesBinding)bind(component, view, R.layout.activity_order_des);
  }
}
