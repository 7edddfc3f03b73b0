/*
 * Gives screen code typed access to fifteen views of activity_after_sales_handle: a title bar, a
 * progress image, five text views, six setting bars, a shaped layout and a revoke button. The
 * inflate overloads create a new tree from the layout, and the bind overloads wrap one that is
 * already inflated. Both paths end in ViewDataBinding, which returns the concrete subclass that
 * fills the fields.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.qualavo.widget.layout.SettingBar;

/**
 * Typed holder for R.layout.activity_after_sales_handle: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAfterSalesHandleBinding extends ViewDataBinding {
  /**
   * Fields are ordered by name, not by position in the layout. The subclass maps each field from
   * its own slot, so btRevoke, listed first, comes from the last slot.
   */
  @NonNull
  public final Button btRevoke;

  @NonNull
  public final ImageView ivAfterSalesProgress;

  @NonNull
  public final SettingBar sbDoorDate;

  @NonNull
  public final SettingBar sbDoorTime;

  @NonNull
  public final SettingBar sbGoodsStatus;

  @NonNull
  public final SettingBar sbRefundReason;

  @NonNull
  public final SettingBar sbReturnPrice;

  @NonNull
  public final SettingBar sbUploadProof;

  @NonNull
  public final ShapeLinearLayout sllReturnGoods;

  @NonNull
  public final TitleBar tbHandle;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReturnProcess;

  /**
   * Parameters follow the same alphabetical order as the fields. Any caller passing views by
   * position must match that order, not the layout order.
   */
  protected ActivityAfterSalesHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRevoke, ImageView ivAfterSalesProgress, SettingBar sbDoorDate,
      SettingBar sbDoorTime, SettingBar sbGoodsStatus, SettingBar sbRefundReason,
      SettingBar sbReturnPrice, SettingBar sbUploadProof, ShapeLinearLayout sllReturnGoods,
      TitleBar tbHandle, TextView tv2, TextView tv3, TextView tv4, TextView tvAddress,
      TextView tvReturnProcess) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRevoke = btRevoke;
    this.ivAfterSalesProgress = ivAfterSalesProgress;
    this.sbDoorDate = sbDoorDate;
    this.sbDoorTime = sbDoorTime;
    this.sbGoodsStatus = sbGoodsStatus;
    this.sbRefundReason = sbRefundReason;
    this.sbReturnPrice = sbReturnPrice;
    this.sbUploadProof = sbUploadProof;
    this.sllReturnGoods = sllReturnGoods;
    this.tbHandle = tbHandle;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvReturnProcess = tvReturnProcess;
  }

  /**
   * When root is non-null it supplies layout params, and attachToRoot decides whether the new tree
   * is also added to it.
   */
  @NonNull
  public static ActivityAfterSalesHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component straight to inflateInternal. The
   * three-argument overload reaches here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAfterSalesHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesHandleBinding>inflateInternal(inflater, R.layout.activity_after_sales_handle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null root and false mean the returned tree has no parent and no container
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityAfterSalesHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesHandleBinding>inflateInternal(inflater, R.layout.activity_after_sales_handle, null, false, component);
  }

  /**
   * The cast to this type expects view to be the root of an activity_after_sales_handle tree.
   */
  public static ActivityAfterSalesHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSalesHandleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSalesHandleBinding)bind(component, view, R.layout.activity_after_sales_handle);
  }
}
