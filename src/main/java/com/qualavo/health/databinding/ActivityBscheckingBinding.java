/*
 * Holds final, typed references to seven views of one layout: a progress bar, a CheckPlayView, an
 * ImageView, a LinearLayout, two RelativeLayouts and a ShapeButton. It also offers the static
 * factories that create the binding. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.activity_bschecking and fall back to
 * DataBindingUtil's default component. The bind overloads wrap a view that is already inflated. A
 * concrete subclass supplies the views through the protected constructor.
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
import com.hjq.shape.view.ShapeButton;
import com.qualavo.health.common.view.CheckPlayView;
import com.qualavo.health.common.view.CircleProgressBar;

/**
 * Typed holder for R.layout.activity_bschecking: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityBscheckingBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar bsProgress;

  @NonNull
  public final CheckPlayView cpvCheck;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBsCheck;

  @NonNull
  public final RelativeLayout rlBsCheckFail;

  @NonNull
  public final RelativeLayout rlBsCheckSuccess;

  @NonNull
  public final ShapeButton sbCheckAgain;

  /**
   * Parameter order is fixed and positional: the subclass must pass the views in exactly this
   * order, or two RelativeLayouts could land in each other's fields without any cast error.
   */
  protected ActivityBscheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bsProgress, CheckPlayView cpvCheck, ImageView ivVoice,
      LinearLayout llBsCheck, RelativeLayout rlBsCheckFail, RelativeLayout rlBsCheckSuccess,
      ShapeButton sbCheckAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsProgress = bsProgress;
    this.cpvCheck = cpvCheck;
    this.ivVoice = ivVoice;
    this.llBsCheck = llBsCheck;
    this.rlBsCheckFail = rlBsCheckFail;
    this.rlBsCheckSuccess = rlBsCheckSuccess;
    this.sbCheckAgain = sbCheckAgain;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBscheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untouched, and the result is typed to this binding
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityBscheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBscheckingBinding>inflateInternal(inflater, R.layout.activity_bschecking, root, attachToRoot, component);
  }

  /**
   * Inflates with neither a parent nor attachment.
   */
  @NonNull
  public static ActivityBscheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBscheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBscheckingBinding>inflateInternal(inflater, R.layout.activity_bschecking, null, false, component);
  }

  /**
   * Uses the default component and expects view to be the root of an inflated activity_bschecking
   * layout.
   */
  public static ActivityBscheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for this layout id is this class.
   */
  @Deprecated
  public static ActivityBscheckingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBscheckingBinding)bind(component, view, R.layout.activity_bschecking);
  }
}
