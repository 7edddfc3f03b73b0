/*
 * Holds ten views of the vip screen in final fields, among them a cost list, a pay button and an
 * agreement checkbox, and offers static factories for R.layout.activity_vip. Both inflating and
 * binding go through ViewDataBinding, which returns the concrete subclass for this layout.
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
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.qualavo.health.views.MarqueeTextView;
import com.qualavo.widget.view.BoldTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for R.layout.activity_vip: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbVipAgreement;

  @NonNull
  public final CircleImageView ivAvatarVip;

  @NonNull
  public final RecyclerView rvCost;

  @NonNull
  public final ShapeButton sbPay;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as MarqueeTextView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final MarqueeTextView tvPayNum;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final BoldTextView tvVipOpen;

  @NonNull
  public final TitleBar vipTitleBar;

  /**
   * Parameters run in field-name order, so a subclass must pass each view at its matching
   * position, not in the order the views were mapped.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbVipAgreement, CircleImageView ivAvatarVip, RecyclerView rvCost, ShapeButton sbPay,
      TextView tvName, MarqueeTextView tvPayNum, TextView tvPhoneNum, TextView tvVipAgreement,
      BoldTextView tvVipOpen, TitleBar vipTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVipAgreement = cbVipAgreement;
    this.ivAvatarVip = ivAvatarVip;
    this.rvCost = rvCost;
    this.sbPay = sbPay;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipOpen = tvVipOpen;
    this.vipTitleBar = vipTitleBar;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the tree is added to it.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back standalone, without parent layout params.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Expects the root view of an activity_vip tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the class by layout id; the cast narrows it to this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
