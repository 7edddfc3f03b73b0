/*
 * Gives screen code typed access to the seven SwitchButtons of
 * activity_alarm_setting_by_vsmactivity. The inflate overloads build a new tree from that layout,
 * and the bind overloads wrap one already inflated. Both go through ViewDataBinding, which returns
 * the concrete subclass that supplies each switch.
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
 * Typed holder for R.layout.activity_alarm_setting_by_vsmactivity: the views its screen looks up. There are no bindable
 * variables.
 */
public abstract class ActivityAlarmSettingByVsmactivityBinding extends ViewDataBinding {
  /**
   * All seven fields have the same type, so only argument order separates them. A swapped argument
   * would compile and wire the wrong switch.
   */
  @NonNull
  public final SwitchButton sbBreathAbnormal;

  @NonNull
  public final SwitchButton sbHrAbnormal;

  @NonNull
  public final SwitchButton sbOutBed;

  @NonNull
  public final SwitchButton sbScoreTooLow;

  @NonNull
  public final SwitchButton sbSleepReport;

  @NonNull
  public final SwitchButton sbSleepTooLater;

  @NonNull
  public final SwitchButton sbSleepTooShort;

  /**
   * Parameters follow field-name order, from sbBreathAbnormal through sbSleepTooShort.
   */
  protected ActivityAlarmSettingByVsmactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton sbBreathAbnormal, SwitchButton sbHrAbnormal,
      SwitchButton sbOutBed, SwitchButton sbScoreTooLow, SwitchButton sbSleepReport,
      SwitchButton sbSleepTooLater, SwitchButton sbSleepTooShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbBreathAbnormal = sbBreathAbnormal;
    this.sbHrAbnormal = sbHrAbnormal;
    this.sbOutBed = sbOutBed;
    this.sbScoreTooLow = sbScoreTooLow;
    this.sbSleepReport = sbSleepReport;
    this.sbSleepTooLater = sbSleepTooLater;
    this.sbSleepTooShort = sbSleepTooShort;
  }

  /**
   * Uses the default component. root gives the layout params, and attachToRoot decides whether the
   * new tree joins it.
   */
  @NonNull
  public static ActivityAlarmSettingByVsmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id and the caller's component to inflateInternal. The three-argument overload
   * arrives here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSettingByVsmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSettingByVsmactivityBinding>inflateInternal(inflater, R.layout.activity_alarm_setting_by_vsmactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmSettingByVsmactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent by passing null root and false.
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmSettingByVsmactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmSettingByVsmactivityBinding>inflateInternal(inflater, R.layout.activity_alarm_setting_by_vsmactivity, null, false, component);
  }

  /**
   * Binds with the default component. The cast to this type expects view to be the root of this
   * layout.
   */
  public static ActivityAlarmSettingByVsmactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmSettingByVsmactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmSettingByVsmactivityBinding)bind(component, view, R.layout.activity_alarm_setting_by_vsmactivity);
  }
}
