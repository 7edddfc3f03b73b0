/*
 * Declares the method a Hilt component calls to inject dependencies into DeviceSettingActivity.
 */
package com.qualavo.health.ui.device.setting;

public interface DeviceSettingActivity_GeneratedInjector {
  void injectDeviceSettingActivity(DeviceSettingActivity deviceSettingActivity);
}
