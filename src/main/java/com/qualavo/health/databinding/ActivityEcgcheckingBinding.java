/*
 * Holds the views of the activity_ecgchecking layout as public final fields: a progress ring, a
 * play/check view, a live ECG chart, a voice icon, a countdown text view and selected/unselected
 * button pairs for 30, 45 and 60 seconds. Callers get an instance from inflate or bind, and every
 * overload ends in a ViewDataBinding call with R.layout.activity_ecgchecking. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the view references through the protected constructor.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.R;
import com.qualavo.health.common.view.CheckPlayView;
import com.qualavo.health.common.view.CircleProgressBar;
import com.qualavo.health.common.view.ecg.ECGRealTimeChart;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityEcgcheckingBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar bpProgress;

  @NonNull
  public final CheckPlayView cpvCheck;

  @NonNull
  public final ECGRealTimeChart ecgView;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ShapeButton sbSeconds30Selected;

  @NonNull
  public final ShapeButton sbSeconds30Unselected;

  @NonNull
  public final ShapeButton sbSeconds45Selected;

  @NonNull
  public final ShapeButton sbSeconds45Unselected;

  @NonNull
  public final ShapeButton sbSeconds60Selected;

  @NonNull
  public final ShapeButton sbSeconds60Unselected;

  @NonNull
  public final TextView tvCountDown;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityEcgcheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar bpProgress, CheckPlayView cpvCheck, ECGRealTimeChart ecgView,
      ImageView ivVoice, ShapeButton sbSeconds30Selected, ShapeButton sbSeconds30Unselected,
      ShapeButton sbSeconds45Selected, ShapeButton sbSeconds45Unselected,
      ShapeButton sbSeconds60Selected, ShapeButton sbSeconds60Unselected, TextView tvCountDown) {
    // The view arguments come from the subclass's bindings array and are stored without checks,
    // even though the fields are marked @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.bpProgress = bpProgress;
    this.cpvCheck = cpvCheck;
    this.ecgView = ecgView;
    this.ivVoice = ivVoice;
    this.sbSeconds30Selected = sbSeconds30Selected;
    this.sbSeconds30Unselected = sbSeconds30Unselected;
    this.sbSeconds45Selected = sbSeconds45Selected;
    this.sbSeconds45Unselected = sbSeconds45Unselected;
    this.sbSeconds60Selected = sbSeconds60Selected;
    this.sbSeconds60Unselected = sbSeconds60Unselected;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static ActivityEcgcheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout params and
    // the caller must add it to a window or view.
    return ViewDataBinding.<ActivityEcgcheckingBinding>inflateInternal(inflater, R.layout.activity_ecgchecking, null, false, component);
  }

  @NonNull
  public static ActivityEcgcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEcgcheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root and
    // takes its layout params from it.
    return ViewDataBinding.<ActivityEcgcheckingBinding>inflateInternal(inflater, R.layout.activity_ecgchecking, root, attachToRoot, component);
  }

  public static ActivityEcgcheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcgcheckingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_ecgchecking layout.
    return (ActivityEcgcheckingBinding)bind(component, view, R.layout.activity_ecgchecking);
  }
}
