/*
 * Hilt component hook that injects dependencies into a SelectWifiActivity instance.
 */
package com.qualavo.health.ui.device.search;

public interface SelectWifiActivity_GeneratedInjector {
  void injectSelectWifiActivity(SelectWifiActivity selectWifiActivity);
}
