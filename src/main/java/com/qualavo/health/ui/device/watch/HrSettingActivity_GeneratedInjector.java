/*
 * Declares the method a Hilt component calls to inject dependencies into HrSettingActivity.
 */
package com.qualavo.health.ui.device.watch;

public interface HrSettingActivity_GeneratedInjector {
  void injectHrSettingActivity(HrSettingActivity hrSettingActivity);
}
