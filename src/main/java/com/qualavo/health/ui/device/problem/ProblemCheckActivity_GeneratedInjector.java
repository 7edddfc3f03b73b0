/*
 * Hilt component hook that injects dependencies into a ProblemCheckActivity instance.
 */
package com.qualavo.health.ui.device.problem;

public interface ProblemCheckActivity_GeneratedInjector {
  void injectProblemCheckActivity(ProblemCheckActivity problemCheckActivity);
}
