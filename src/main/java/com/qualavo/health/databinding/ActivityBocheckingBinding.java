/*
 * Gives typed references to the eleven views of the activity_bochecking layout, including a
 * progress bar, a check view, adjust success and fail panels with their icons and texts, and a
 * check-again button. A subclass supplies the view instances through the protected constructor.
 * Callers get an instance either by inflating the layout through inflate or by wrapping an already
 * inflated view through bind. All these paths resolve to the same layout resource.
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

public abstract class ActivityBocheckingBinding extends ViewDataBinding {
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
  public final LinearLayout llBoCheck;

  @NonNull
  public final RelativeLayout rlBoCheckFail;

  @NonNull
  public final RelativeLayout rlBoCheckSuccess;

  @NonNull
  public final ShapeButton sbCheckAgain;

  @NonNull
  public final BoldTextView tvAdjustFail;

  @NonNull
  public final BoldTextView tvCheckResult;

  /**
   * Each reference is final and set once here, so it stays the same view for the binding's whole
   * life. _localFieldCount goes unchanged to the parent.
   */
  protected ActivityBocheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bpProgress, CheckPlayView cpvCheck, ImageView ivAdjustFail,
      ImageView ivAdjustSuccess, ImageView ivVoice, LinearLayout llBoCheck,
      RelativeLayout rlBoCheckFail, RelativeLayout rlBoCheckSuccess, ShapeButton sbCheckAgain,
      BoldTextView tvAdjustFail, BoldTextView tvCheckResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ivAdjustFail = ivAdjustFail;
    this.ivAdjustSuccess = ivAdjustSuccess;
    this.ivVoice = ivVoice;
    this.llBoCheck = llBoCheck;
    this.rlBoCheckFail = rlBoCheckFail;
    this.rlBoCheckSuccess = rlBoCheckSuccess;
    this.sbCheckAgain = sbCheckAgain;
    this.tvAdjustFail = tvAdjustFail;
    this.tvCheckResult = tvCheckResult;
  }

  @NonNull
  public static ActivityBocheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. If attachToRoot is true, the new view is added to
    // root; otherwise root, when given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBocheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. The
    // cast to this type holds only if that resource is bound to this class.
    return ViewDataBinding.<ActivityBocheckingBinding>inflateInternal(inflater, R.layout.activity_bochecking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBocheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBocheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the view detached and without
    // parent-derived layout parameters; the caller must add it somewhere.
    return ViewDataBinding.<ActivityBocheckingBinding>inflateInternal(inflater, R.layout.activity_bochecking, null, false, component);
  }

  public static ActivityBocheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBocheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, such as an activity's content view, instead of
    // inflating a new one.
    return (ActivityBocheckingBinding)bind(component, view, R.layout.activity_bochecking);
  }
}
