/*
 * Injection hook through which Hilt fills a DeviceFragment's injected members.
 */
package com.qualavo.health.ui.device;

public interface DeviceFragment_GeneratedInjector {
  void injectDeviceFragment(DeviceFragment deviceFragment);
}
