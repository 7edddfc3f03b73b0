/*
 * Exposes the ShapeButton, TextView and VerificationView of activity_code as final fields set once
 * by the subclass constructor. Each inflate overload reaches inflateInternal with
 * R.layout.activity_code; the ones without a component argument use DataBindingUtil's default
 * component, and bind turns an already inflated view into this type through the same layout id.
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
import com.hjq.shape.view.ShapeButton;
import com.qualavo.health.common.view.VerificationView;

/**
 * Typed holder for R.layout.activity_code: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton sbResendCode;

  @NonNull
  public final TextView tvCodeNotice;

  @NonNull
  public final VerificationView verificationView;

  /**
   * Parameters run sbResendCode, tvCodeNotice, verificationView; the subclass passes its
   * bindings-array slots 3, 1 and 2 in that order, so slot numbers and parameter order differ.
   */
  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton sbResendCode, TextView tvCodeNotice, VerificationView verificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbResendCode = sbResendCode;
    this.tvCodeNotice = tvCodeNotice;
    this.verificationView = verificationView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the root view in a container
    // itself.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
