/*
 * Injection hook through which Hilt fills a DeviceAboutActivity's injected members.
 */
package com.qualavo.health.ui.device.about;

public interface DeviceAboutActivity_GeneratedInjector {
  void injectDeviceAboutActivity(DeviceAboutActivity deviceAboutActivity);
}
