/*
 * Gives typed access to the eleven views of the activity_one_key_check layout: a
 * CircleProgressBar, a CheckPlayView, three ImageViews, a LinearLayout, two RelativeLayouts, a
 * ShapeButton and two BoldTextViews. A binding is obtained by inflating the layout or by attaching
 * to a view already inflated from it. Each inflate and bind overload passes the same layout id to
 * ViewDataBinding, which creates the concrete subclass that fills the fields through the protected
 * constructor. Overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityOneKeyCheckBinding extends ViewDataBinding {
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
  public final LinearLayout llOneClickCheck;

  @NonNull
  public final RelativeLayout rlOneClickCheckFail;

  @NonNull
  public final RelativeLayout rlOneClickCheckSuccess;

  @NonNull
  public final ShapeButton sbCheckAgain;

  @NonNull
  public final BoldTextView tvAdjustFail;

  @NonNull
  public final BoldTextView tvCheckResult;

  /**
   * Eleven view parameters follow the fields' alphabetical order, so several share a type: three
   * ImageViews, two RelativeLayouts and two BoldTextViews. Swapping two arguments of the same type
   * still compiles, so a caller must match each one to its field by name.
   */
  protected ActivityOneKeyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bpProgress, CheckPlayView cpvCheck, ImageView ivAdjustFail,
      ImageView ivAdjustSuccess, ImageView ivVoice, LinearLayout llOneClickCheck,
      RelativeLayout rlOneClickCheckFail, RelativeLayout rlOneClickCheckSuccess,
      ShapeButton sbCheckAgain, BoldTextView tvAdjustFail, BoldTextView tvCheckResult) {
    // The parent is given the observable-field count first; the view fields are assigned only
    // after super returns, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ivAdjustFail = ivAdjustFail;
    this.ivAdjustSuccess = ivAdjustSuccess;
    this.ivVoice = ivVoice;
    this.llOneClickCheck = llOneClickCheck;
    this.rlOneClickCheckFail = rlOneClickCheckFail;
    this.rlOneClickCheckSuccess = rlOneClickCheckSuccess;
    this.sbCheckAgain = sbCheckAgain;
    this.tvAdjustFail = tvAdjustFail;
    this.tvCheckResult = tvCheckResult;
  }

  @NonNull
  public static ActivityOneKeyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload; attachToRoot controls
    // whether the hierarchy joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because every field is NonNull, all eleven views must be present in each variant of this
    // layout, or the subclass's casts receive null.
    return ViewDataBinding.<ActivityOneKeyCheckBinding>inflateInternal(inflater, R.layout.activity_one_key_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneKeyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes only an inflater and forwards with the default component, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneKeyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters reach the top element.
    return ViewDataBinding.<ActivityOneKeyCheckBinding>inflateInternal(inflater, R.layout.activity_one_key_check, null, false, component);
  }

  public static ActivityOneKeyCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_one_key_check hierarchy; the result is cast to this
    // type.
    return (ActivityOneKeyCheckBinding)bind(component, view, R.layout.activity_one_key_check);
  }
}
