/*
 * Hilt component hook that injects dependencies into an AdjustParamFNActivity instance.
 */
package com.qualavo.health.ui.device.adjust;

public interface AdjustParamFNActivity_GeneratedInjector {
  void injectAdjustParamFNActivity(AdjustParamFNActivity adjustParamFNActivity);
}
