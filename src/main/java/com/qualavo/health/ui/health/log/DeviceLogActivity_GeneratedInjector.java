/*
 * Declares the single method through which Hilt injects members into a DeviceLogActivity.
 */
package com.qualavo.health.ui.health.log;

public interface DeviceLogActivity_GeneratedInjector {
  void injectDeviceLogActivity(DeviceLogActivity deviceLogActivity);
}
