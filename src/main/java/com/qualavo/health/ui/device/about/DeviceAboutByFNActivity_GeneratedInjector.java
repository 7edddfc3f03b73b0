/*
 * Injection hook through which Hilt fills a DeviceAboutByFNActivity's injected members.
 */
package com.qualavo.health.ui.device.about;

public interface DeviceAboutByFNActivity_GeneratedInjector {
  void injectDeviceAboutByFNActivity(DeviceAboutByFNActivity deviceAboutByFNActivity);
}
