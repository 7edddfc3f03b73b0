/*
 * Declares the view fields and factory methods for a screen's binding, and the concrete binding
 * object is built by the data-binding library. The inflate overloads inflate the layout
 * activity_bpadjusting. The bind overloads attach to a view that is already inflated. Each
 * overload without a component forwards to its deprecated twin, using the library's default
 * component.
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

/**
 * Holds final references to the layout's named views, so callers can reach them without calling
 * findViewById.
 */
public abstract class ActivityBpadjustingBinding extends ViewDataBinding {
  @NonNull
  public final com.qualavo.health.common.view.CircleProgressBar bpProgress;

  @NonNull
  public final com.qualavo.health.common.view.CheckPlayView cpvCheck;

  @NonNull
  public final ImageView ivAdjustFail;

  @NonNull
  public final ImageView ivAdjustSuccess;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAdjusting;

  @NonNull
  public final RelativeLayout rlAdjustFail;

  @NonNull
  public final RelativeLayout rlAdjustSuccess;

  @NonNull
  public final com.hjq.shape.view.ShapeButton sbAdjustAgain;

  @NonNull
  public final com.qualavo.widget.view.BoldTextView tvAdjustFail;

  @NonNull
  public final com.qualavo.widget.view.BoldTextView tvNotice1;

  /**
   * Used only by the concrete binding. _localFieldCount is the number of observable slots that the
   * base class tracks.
   */
  protected ActivityBpadjustingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qualavo.health.common.view.CircleProgressBar bpProgress,
      com.qualavo.health.common.view.CheckPlayView cpvCheck, ImageView ivAdjustFail,
      ImageView ivAdjustSuccess, ImageView ivHead, ImageView ivVoice, LinearLayout llAdjusting,
      RelativeLayout rlAdjustFail, RelativeLayout rlAdjustSuccess,
      com.hjq.shape.view.ShapeButton sbAdjustAgain, com.qualavo.widget.view.BoldTextView tvAdjustFail,
      com.qualavo.widget.view.BoldTextView tvNotice1) {
    // The base class must be set up before the view references are stored, because it owns the
    // root and the observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ivAdjustFail = ivAdjustFail;
    this.ivAdjustSuccess = ivAdjustSuccess;
    this.ivHead = ivHead;
    this.ivVoice = ivVoice;
    this.llAdjusting = llAdjusting;
    this.rlAdjustFail = rlAdjustFail;
    this.rlAdjustSuccess = rlAdjustSuccess;
    this.sbAdjustAgain = sbAdjustAgain;
    this.tvAdjustFail = tvAdjustFail;
    this.tvNotice1 = tvNotice1;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityBpadjustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpadjustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_bpadjusting fixes which layout is inflated. The binding instance is
    // returned whether or not it is attached.
    return ViewDataBinding.<ActivityBpadjustingBinding>inflateInternal(inflater, R.layout.activity_bpadjusting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityBpadjustingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpadjustingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBpadjustingBinding>inflateInternal(inflater, R.layout.activity_bpadjusting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bpadjusting layout. Otherwise the binding
   * lookup cannot match it.
   */
  @NonNull
  public static ActivityBpadjustingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBpadjustingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityBpadjustingBinding)bind(component, view, R.layout.activity_bpadjusting);
  }
}
