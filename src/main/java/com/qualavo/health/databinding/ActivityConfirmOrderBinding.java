/*
 * Holds typed references to the fourteen id'd views of the activity_confirm_order layout and
 * creates or attaches the binding for that layout. Among those views are a commit button, a goods
 * RecyclerView, address rows, name and phone text, and the goods and price totals. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * inflated elsewhere. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores what a subclass
 * supplies, so the subclass fixes which inflated view goes into which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivJumpToAddress;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ShapeLinearLayout sllAddress;

  @NonNull
  public final TitleBar tbConfirmOrder;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final BoldTextView tvAddress2;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BoldTextView tvNoAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must match views
   * to parameters by name. Swapping two TextView arguments, such as name and phone, would still
   * compile and silently mix up the screen.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommit, ImageView ivJumpToAddress, LinearLayout llAddress, RecyclerView rvGoods,
      ShapeLinearLayout sllAddress, TitleBar tbConfirmOrder, TextView tvAddress1,
      BoldTextView tvAddress2, TextView tvDefault, TextView tvGoodsTotal, TextView tvName,
      BoldTextView tvNoAddress, TextView tvPhone, TextView tvTotalPrice) {
    // The views are stored as passed with no null check, so the @NonNull fields depend on the
    // caller supplying every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.ivJumpToAddress = ivJumpToAddress;
    this.llAddress = llAddress;
    this.rvGoods = rvGoods;
    this.sllAddress = sllAddress;
    this.tbConfirmOrder = tbConfirmOrder;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvDefault = tvDefault;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvPhone = tvPhone;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal; it may be null when no default
    // component is set.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_confirm_order layout; the generic binding
    // for that layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
