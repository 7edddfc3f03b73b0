/*
 * Hilt component hook that injects dependencies into an EnvParamActivity instance.
 */
package com.qualavo.health.ui.device.hmb;

public interface EnvParamActivity_GeneratedInjector {
  void injectEnvParamActivity(EnvParamActivity envParamActivity);
}
