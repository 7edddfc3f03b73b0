/*
 * Exposes eleven views of the activity_hrchecking layout as final fields. These include a circular
 * progress bar, a check animation view, separate success and failure containers, and a retry
 * button. The constructor sets every field once, from views the concrete subclass takes out of its
 * binding array, and the binding declares no variables. The static inflate methods create the
 * layout, and bind attaches to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, and those call
 * ViewDataBinding with this layout's resource id.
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

public abstract class ActivityHrcheckingBinding extends ViewDataBinding {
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
  public final LinearLayout llHrCheck;

  /**
   * rlHrCheckFail and rlHrCheckSuccess are two separate RelativeLayout containers; ivAdjustFail
   * and ivAdjustSuccess are the matching image views.
   */
  @NonNull
  public final RelativeLayout rlHrCheckFail;

  @NonNull
  public final RelativeLayout rlHrCheckSuccess;

  @NonNull
  public final ShapeButton sbCheckAgain;

  @NonNull
  public final BoldTextView tvAdjustFail;

  @NonNull
  public final BoldTextView tvCheckResult;

  /**
   * The subclass passes the eleven views in this parameter order. They must come from the same
   * tree as _root, because the fields cannot be reassigned.
   */
  protected ActivityHrcheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bpProgress, CheckPlayView cpvCheck, ImageView ivAdjustFail,
      ImageView ivAdjustSuccess, ImageView ivVoice, LinearLayout llHrCheck,
      RelativeLayout rlHrCheckFail, RelativeLayout rlHrCheckSuccess, ShapeButton sbCheckAgain,
      BoldTextView tvAdjustFail, BoldTextView tvCheckResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ivAdjustFail = ivAdjustFail;
    this.ivAdjustSuccess = ivAdjustSuccess;
    this.ivVoice = ivVoice;
    this.llHrCheck = llHrCheck;
    this.rlHrCheckFail = rlHrCheckFail;
    this.rlHrCheckSuccess = rlHrCheckSuccess;
    this.sbCheckAgain = sbCheckAgain;
    this.tvAdjustFail = tvAdjustFail;
    this.tvCheckResult = tvCheckResult;
  }

  @NonNull
  public static ActivityHrcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it becomes the parent of the inflated view only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityHrcheckingBinding>inflateInternal(inflater, R.layout.activity_hrchecking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHrcheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityHrcheckingBinding>inflateInternal(inflater, R.layout.activity_hrchecking, null, false, component);
  }

  @NonNull
  public static ActivityHrcheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHrcheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityHrcheckingBinding)bind(component, view, R.layout.activity_hrchecking);
  }
}
