/*
 * Holds typed references to six views of the activity_income_withdrawal layout, among them a
 * ShapeTextView button, a MagicIndicator and a NoScrollViewPager, and offers the usual inflate and
 * bind entry points. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_income_withdrawal, so every instance comes from that one layout.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.layout.NoScrollViewPager;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIncomeWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btWithdrawal;

  @NonNull
  public final MagicIndicator indicatorMessage;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final TextView tvCurrentDeposit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final NoScrollViewPager vpMessage;

  /**
   * Subclasses pass in the views they found in the tree. The constructor only stores them and does
   * no checks of its own.
   */
  protected ActivityIncomeWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btWithdrawal, MagicIndicator indicatorMessage,
      LinearLayout llDeposit, TextView tvCurrentDeposit, TextView tvMoney,
      NoScrollViewPager vpMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWithdrawal = btWithdrawal;
    this.indicatorMessage = indicatorMessage;
    this.llDeposit = llDeposit;
    this.tvCurrentDeposit = tvCurrentDeposit;
    this.tvMoney = tvMoney;
    this.vpMessage = vpMessage;
  }

  @NonNull
  public static ActivityIncomeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached, so a component set later
    // through DataBindingUtil.setDefaultComponent still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeWithdrawalBinding>inflateInternal(inflater, R.layout.activity_income_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned tree is detached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityIncomeWithdrawalBinding>inflateInternal(inflater, R.layout.activity_income_withdrawal, null, false, component);
  }

  public static ActivityIncomeWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view belongs to this layout.
    return (ActivityIncomeWithdrawalBinding)bind(component, view, R.layout.activity_income_withdrawal);
  }
}
