/*
 * Declares non-null, typed references to the eleven id-carrying views of the activity_bpchecking
 * layout, plus the static ways to obtain a binding for it. The inflate overloads pass
 * R.layout.activity_bpchecking to ViewDataBinding.inflateInternal and cast the result to this
 * type. The bind overloads wrap an existing view of that layout. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * accept one. The protected constructor stores the references and passes the field count to
 * ViewDataBinding. Its subclass calls it with views taken from the mapped bindings array.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBpcheckingBinding extends ViewDataBinding {
    @NonNull
    public final com.qualavo.health.common.view.CircleProgressBar bpProgress;
    @NonNull
    public final com.qualavo.health.common.view.CheckPlayView cpvCheck;
    @NonNull
    public final android.widget.ImageView ivAdjustFail;
    @NonNull
    public final android.widget.ImageView ivAdjustSuccess;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout llBpCheck;
    @NonNull
    public final android.widget.RelativeLayout rlBpCheckFail;
    @NonNull
    public final android.widget.RelativeLayout rlBpCheckSuccess;
    @NonNull
    public final com.hjq.shape.view.ShapeButton sbCheckAgain;
    @NonNull
    public final com.qualavo.widget.view.BoldTextView tvAdjustFail;
    @NonNull
    public final com.qualavo.widget.view.BoldTextView tvCheckResult;
  /**
   * Parameter order here is fixed by the field order, not by the order of views in the layout. The
   * subclass must pass each view in this sequence, choosing its slot index to match.
   */
  protected ActivityBpcheckingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualavo.health.common.view.CircleProgressBar bpProgress
        , com.qualavo.health.common.view.CheckPlayView cpvCheck
        , android.widget.ImageView ivAdjustFail
        , android.widget.ImageView ivAdjustSuccess
        , android.widget.ImageView ivVoice
        , android.widget.LinearLayout llBpCheck
        , android.widget.RelativeLayout rlBpCheckFail
        , android.widget.RelativeLayout rlBpCheckSuccess
        , com.hjq.shape.view.ShapeButton sbCheckAgain
        , com.qualavo.widget.view.BoldTextView tvAdjustFail
        , com.qualavo.widget.view.BoldTextView tvCheckResult
  ) {
    // The base class receives the count of observable fields so it can size its per-field listener
    // storage before any registration happens.
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ivAdjustFail = ivAdjustFail;
    this.ivAdjustSuccess = ivAdjustSuccess;
    this.ivVoice = ivVoice;
    this.llBpCheck = llBpCheck;
    this.rlBpCheckFail = rlBpCheckFail;
    this.rlBpCheckSuccess = rlBpCheckSuccess;
    this.sbCheckAgain = sbCheckAgain;
    this.tvAdjustFail = tvAdjustFail;
    this.tvCheckResult = tvCheckResult;
  }
  @NonNull
  public static ActivityBpcheckingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent. The root element's layout params are therefore dropped and the
      // view is left unattached.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpcheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // The returned object is a subclass instance, which is why the cast to this abstract type
      // succeeds.
      return (ActivityBpcheckingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpchecking, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBpcheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passing a parent lets the root element's layout params be resolved against it. Passing
      // true for attachToRoot also adds the inflated view to that parent.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpcheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      return (ActivityBpcheckingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bpchecking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBpcheckingBinding bind(@NonNull View view) {
      // Wraps an already inflated activity_bpchecking root, using the default component.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpcheckingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
      // The layout id selects which binding class is built for the view, and the cast assumes that
      // id matches this class.
      return (ActivityBpcheckingBinding)bind(bindingComponent, view, com.qualavo.health.R.layout.activity_bpchecking);
  }
}
