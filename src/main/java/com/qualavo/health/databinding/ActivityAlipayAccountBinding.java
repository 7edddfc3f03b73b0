/*
 * Holds final, typed references to the four views of one layout, together with the static
 * factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_alipay_account, and the default component
 * is used when none is given. Each bind overload wraps an already inflated view through
 * ViewDataBinding.bind and casts the result. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

/**
 * Typed holder for R.layout.activity_alipay_account: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAlipayAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final ShapeButton sbConfirm;

  /**
   * Each view reference is set once here and never changes afterwards. _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ActivityAlipayAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRemember, EditText etAccount, EditText etAccountName, ShapeButton sbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRemember = cbRemember;
    this.etAccount = etAccount;
    this.etAccountName = etAccountName;
    this.sbConfirm = sbConfirm;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the new view is added to
   * root.
   */
  @NonNull
  public static ActivityAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayAccountBinding>inflateInternal(inflater, R.layout.activity_alipay_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityAlipayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlipayAccountBinding>inflateInternal(inflater, R.layout.activity_alipay_account, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_alipay_account layout for the cast below to
   * hold.
   */
  public static ActivityAlipayAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlipayAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlipayAccountBinding)bind(component, view, R.layout.activity_alipay_account);
  }
}
