/*
 * Declares public final references to the eleven views of activity_problem_check and the static
 * factories that produce a binding for it. Each overload without a component fetches
 * DataBindingUtil's default one and delegates to the overload that takes it. That overload hands
 * the layout id to inflateInternal or bind. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.widget.view.BoldTextView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityProblemCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlNoProblem;

  @NonNull
  public final TitleBar searchDeviceTb;

  @NonNull
  public final ShapeLinearLayout sllCharge;

  @NonNull
  public final ShapeLinearLayout sllControl;

  @NonNull
  public final ShapeLinearLayout sllDevice;

  @NonNull
  public final BoldTextView title;

  @NonNull
  public final TextView tvProblemRight;

  /**
   * Subclasses must pass the views in this exact order; _localFieldCount goes to the base class as
   * the number of observed fields.
   */
  protected ActivityProblemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, LinearLayout llResult, LinearLayout llRight, RelativeLayout rlLoading,
      RelativeLayout rlNoProblem, TitleBar searchDeviceTb, ShapeLinearLayout sllCharge,
      ShapeLinearLayout sllControl, ShapeLinearLayout sllDevice, BoldTextView title,
      TextView tvProblemRight) {
    // The base constructor runs first, so ViewDataBinding has its root and component before any
    // view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.llResult = llResult;
    this.llRight = llRight;
    this.rlLoading = rlLoading;
    this.rlNoProblem = rlNoProblem;
    this.searchDeviceTb = searchDeviceTb;
    this.sllCharge = sllCharge;
    this.sllControl = sllControl;
    this.sllDevice = sllDevice;
    this.title = title;
    this.tvProblemRight = tvProblemRight;
  }

  @NonNull
  public static ActivityProblemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree only takes layout params from root, which may
    // be null.
    return ViewDataBinding.<ActivityProblemCheckBinding>inflateInternal(inflater, R.layout.activity_problem_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProblemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProblemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityProblemCheckBinding>inflateInternal(inflater, R.layout.activity_problem_check, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityProblemCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_problem_check; the component passes
    // through as an Object.
    return (ActivityProblemCheckBinding)bind(component, view, R.layout.activity_problem_check);
  }
}
