/*
 * Hilt component hook that injects dependencies into an AdjustParamActivity instance.
 */
package com.qualavo.health.ui.device.adjust;

public interface AdjustParamActivity_GeneratedInjector {
  void injectAdjustParamActivity(AdjustParamActivity adjustParamActivity);
}
