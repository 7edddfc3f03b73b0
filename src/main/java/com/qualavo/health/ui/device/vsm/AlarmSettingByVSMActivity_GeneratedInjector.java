/*
 * Declares the method a Hilt component calls to inject dependencies into
 * AlarmSettingByVSMActivity.
 */
package com.qualavo.health.ui.device.vsm;

public interface AlarmSettingByVSMActivity_GeneratedInjector {
  void injectAlarmSettingByVSMActivity(AlarmSettingByVSMActivity alarmSettingByVSMActivity);
}
