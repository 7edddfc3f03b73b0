/*
 * Declares the eight view fields of R.layout.activity_refund and the static methods that inflate
 * that layout or bind an existing view to it. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. DataBindingUtil's default component is used wherever the caller gives
 * none. The constructor sets each final field once, so a subclass must supply every view in the
 * order of its parameters.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.SettingBar;
import com.hjq.bar.TitleBar;

public abstract class ActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final SettingBar sbGoodsStatus;

  @NonNull
  public final SettingBar sbRefundAmount;

  @NonNull
  public final SettingBar sbRefundReason;

  @NonNull
  public final SettingBar sbUploadProof;

  @NonNull
  public final TitleBar tbRefund;

  /**
   * The four SettingBars share one type, so only their position tells them apart; a subclass that
   * swapped two of them would store a view under the wrong field name.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, LinearLayout llCustomerService, LinearLayout llRemind,
      SettingBar sbGoodsStatus, SettingBar sbRefundAmount, SettingBar sbRefundReason,
      SettingBar sbUploadProof, TitleBar tbRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.llCustomerService = llCustomerService;
    this.llRemind = llRemind;
    this.sbGoodsStatus = sbGoodsStatus;
    this.sbRefundAmount = sbRefundAmount;
    this.sbRefundReason = sbRefundReason;
    this.sbUploadProof = sbUploadProof;
    this.tbRefund = tbRefund;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_refund and returns the binding for its root; root and
    // attachToRoot are passed through with their LayoutInflater meaning.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.activity_refund and casts the result to
    // this type.
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
