/*
 * Gives screen code typed access to the five SwitchButtons of activity_alarm_setting. The inflate
 * overloads build a new tree from that layout, and the bind overloads wrap an inflated one.
 * ViewDataBinding returns the concrete subclass that fills each field.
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
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

/**
 * Typed holder for R.layout.activity_alarm_setting: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAlarmSettingBinding extends ViewDataBinding {
  /**
   * All five fields share one type, so the order of the constructor arguments alone decides which
   * switch lands in which field.
   */
  @NonNull
  public final SwitchButton sbActivity;

  @NonNull
  public final SwitchButton sbFallWarn;

  @NonNull
  public final SwitchButton sbNoOne;

  @NonNull
  public final SwitchButton sbRelieveFall;

  @NonNull
  public final SwitchButton sbSuspectedFall;

  /**
   * Parameters run in field-name order, starting with sbActivity, not in layout order. The
   * subclass reorders its slots to match.
   */
  protected ActivityAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton sbActivity, SwitchButton sbFallWarn, SwitchButton sbNoOne,
      SwitchButton sbRelieveFall, SwitchButton sbSuspectedFall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbActivity = sbActivity;
    this.sbFallWarn = sbFallWarn;
    this.sbNoOne = sbNoOne;
    this.sbRelieveFall = sbRelieveFall;
    this.sbSuspectedFall = sbSuspectedFall;
  }

  /**
   * Uses the default component. root supplies the layout params, and attachToRoot decides whether
   * the new tree is added to it.
   */
  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSettingBinding>inflateInternal(inflater, R.layout.activity_alarm_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: null root and false leave the tree without a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSettingBinding>inflateInternal(inflater, R.layout.activity_alarm_setting, null, false, component);
  }

  public static ActivityAlarmSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type expects view to be the root of an activity_alarm_setting tree.
   */
  @Deprecated
  public static ActivityAlarmSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmSettingBinding)bind(component, view, R.layout.activity_alarm_setting);
  }
}
