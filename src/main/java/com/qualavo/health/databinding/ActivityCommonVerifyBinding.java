/*
 * Holds typed references to three views of the activity_common_verify layout: a send-code button,
 * a title bar and a text view. It also creates or attaches the binding for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, while bind wraps a
 * view that was already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views a
 * subclass hands it, so the subclass decides which inflated view lands in which field.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityCommonVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton sbSendCode;

  @NonNull
  public final TitleBar tbCommonVerify;

  @NonNull
  public final TextView tvVerifyObject;

  protected ActivityCommonVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton sbSendCode, TitleBar tbCommonVerify, TextView tvVerifyObject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbSendCode = sbSendCode;
    this.tbCommonVerify = tbCommonVerify;
    this.tvVerifyObject = tvVerifyObject;
  }

  @NonNull
  public static ActivityCommonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVerifyBinding>inflateInternal(inflater, R.layout.activity_common_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonVerifyBinding>inflateInternal(inflater, R.layout.activity_common_verify, null, false, component);
  }

  public static ActivityCommonVerifyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_common_verify layout; the generic binding
    // found for that layout id is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonVerifyBinding)bind(component, view, R.layout.activity_common_verify);
  }
}
