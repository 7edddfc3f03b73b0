/*
 * Hilt component hook that injects dependencies into a DeviceBindingActivity instance.
 */
package com.qualavo.health.ui.device.search;

public interface DeviceBindingActivity_GeneratedInjector {
  void injectDeviceBindingActivity(DeviceBindingActivity deviceBindingActivity);
}
