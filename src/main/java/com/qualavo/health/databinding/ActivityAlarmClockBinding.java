/*
 * Gives screen code typed access to the RecyclerView and ShapeButton of activity_alarm_clock. The
 * inflate overloads create a new tree from that layout, and the bind overloads wrap an inflated
 * one. ViewDataBinding returns the concrete subclass that supplies the two views.
 */
package com.qualavo.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavo.health.R;
import com.hjq.shape.view.ShapeButton;

/**
 * Typed holder for R.layout.activity_alarm_clock: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAlarmClockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final ShapeButton sbAdd;

  /**
   * Views arrive in field order, rvClock then sbAdd, and _localFieldCount is passed straight to
   * the base class.
   */
  protected ActivityAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvClock, ShapeButton sbAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClock = rvClock;
    this.sbAdd = sbAdd;
  }

  /**
   * When root is given it supplies the layout params, and attachToRoot true also adds the new tree
   * to it.
   */
  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmClockBinding>inflateInternal(inflater, R.layout.activity_alarm_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with null root and false, so the tree has no parent until the caller adds
   * it.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmClockBinding>inflateInternal(inflater, R.layout.activity_alarm_clock, null, false, component);
  }

  public static ActivityAlarmClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reaches ViewDataBinding.bind with the layout id. view is expected to be the root of an
   * activity_alarm_clock tree for the cast to hold.
   */
  @Deprecated
  public static ActivityAlarmClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmClockBinding)bind(component, view, R.layout.activity_alarm_clock);
  }
}
