/*
 * Gives typed access to the eleven views of the activity_refund_and_returns layout and offers
 * inflate and bind factories for that layout. The class declares no variables, and nothing here
 * sets listeners, data or adapters on these views. The protected constructor only stores the views
 * a subclass has located. Overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the overloads that take it.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;

public abstract class ActivityRefundAndReturnsBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SettingBar sbDoorDate;

  @NonNull
  public final SettingBar sbDoorTime;

  @NonNull
  public final SettingBar sbMyAddress;

  @NonNull
  public final SettingBar sbRefundAmount;

  @NonNull
  public final SettingBar sbRefundReason;

  @NonNull
  public final SettingBar sbUploadProof;

  @NonNull
  public final TitleBar tbRefundReturns;

  @NonNull
  public final TextView tvAddress;

  /**
   * Six SettingBar parameters sit side by side, so a caller reordering them would compile yet
   * store rows in the wrong fields. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRefundAndReturnsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSubmit, LinearLayout llCustomerService,
      RecyclerView rvProducts, SettingBar sbDoorDate, SettingBar sbDoorTime, SettingBar sbMyAddress,
      SettingBar sbRefundAmount, SettingBar sbRefundReason, SettingBar sbUploadProof,
      TitleBar tbRefundReturns, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.llCustomerService = llCustomerService;
    this.rvProducts = rvProducts;
    this.sbDoorDate = sbDoorDate;
    this.sbDoorTime = sbDoorTime;
    this.sbMyAddress = sbMyAddress;
    this.sbRefundAmount = sbRefundAmount;
    this.sbRefundReason = sbRefundReason;
    this.sbUploadProof = sbUploadProof;
    this.tbRefundReturns = tbRefundReturns;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityRefundAndReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAndReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_refund_and_returns and returns its binding, with the component passed
    // through to the binding.
    return ViewDataBinding.<ActivityRefundAndReturnsBinding>inflateInternal(inflater, R.layout.activity_refund_and_returns, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundAndReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundAndReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view stays detached.
    return ViewDataBinding.<ActivityRefundAndReturnsBinding>inflateInternal(inflater, R.layout.activity_refund_and_returns, null, false, component);
  }

  public static ActivityRefundAndReturnsBinding bind(@NonNull View view) {
    // Returns the binding for a view tree already inflated from activity_refund_and_returns
    // instead of inflating it again.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundAndReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityRefundAndReturnsBinding)bind(component, view, R.layout.activity_refund_and_returns);
  }
}
