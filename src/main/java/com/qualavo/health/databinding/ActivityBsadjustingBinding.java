/*
 * Gives typed access to eleven views of the activity_bsadjusting layout. These include a progress
 * ring, a check animation, success and failure panels with their images and texts, and a retry
 * button. No bindable variable is declared, so there is no model here; callers drive the views
 * directly through these fields. Every inflate overload ends in inflateInternal and every bind
 * overload in the library's bind, both with R.layout.activity_bsadjusting, so callers receive the
 * concrete binding registered for that layout.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.common.view.CheckPlayView;
import com.qualavo.health.common.view.CircleProgressBar;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityBsadjustingBinding extends ViewDataBinding {

  @NonNull
  public final CircleProgressBar bpProgress;

  @NonNull
  public final CheckPlayView cpvCheck;

  @NonNull
  public final ImageView ivAdjustFail;

  @NonNull
  public final ImageView ivAdjustSuccess;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAdjusting;

  @NonNull
  public final RelativeLayout rlAdjustFail;

  @NonNull
  public final RelativeLayout rlAdjustSuccess;

  @NonNull
  public final ShapeButton sbAdjustAgain;

  @NonNull
  public final BoldTextView tvAdjustFail;

  @NonNull
  public final BoldTextView tvCheckResult;

  /**
   * Each view arrives already located and cast by the subclass; the constructor only stores them.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityBsadjustingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bpProgress, CheckPlayView cpvCheck, ImageView ivAdjustFail,
      ImageView ivAdjustSuccess, ImageView ivVoice, LinearLayout llAdjusting,
      RelativeLayout rlAdjustFail, RelativeLayout rlAdjustSuccess, ShapeButton sbAdjustAgain,
      BoldTextView tvAdjustFail, BoldTextView tvCheckResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ivAdjustFail = ivAdjustFail;
    this.ivAdjustSuccess = ivAdjustSuccess;
    this.ivVoice = ivVoice;
    this.llAdjusting = llAdjusting;
    this.rlAdjustFail = rlAdjustFail;
    this.rlAdjustSuccess = rlAdjustSuccess;
    this.sbAdjustAgain = sbAdjustAgain;
    this.tvAdjustFail = tvAdjustFail;
    this.tvCheckResult = tvCheckResult;
  }

  @NonNull
  public static ActivityBsadjustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component set through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bsadjusting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBsadjustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityBsadjustingBinding>inflateInternal(inflater, R.layout.activity_bsadjusting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBsadjustingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bsadjusting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBsadjustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityBsadjustingBinding>inflateInternal(inflater, R.layout.activity_bsadjusting, null, false, component);
  }

  public static ActivityBsadjustingBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBsadjustingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the activity_bsadjusting id; the cast assumes the view
    // tree belongs to that layout.
    return (ActivityBsadjustingBinding)bind(component, view, R.layout.activity_bsadjusting);
  }
}
