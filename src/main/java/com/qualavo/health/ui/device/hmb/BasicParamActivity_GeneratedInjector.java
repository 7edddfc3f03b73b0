/*
 * Hilt component hook that injects dependencies into a BasicParamActivity instance.
 */
package com.qualavo.health.ui.device.hmb;

public interface BasicParamActivity_GeneratedInjector {
  void injectBasicParamActivity(BasicParamActivity basicParamActivity);
}
