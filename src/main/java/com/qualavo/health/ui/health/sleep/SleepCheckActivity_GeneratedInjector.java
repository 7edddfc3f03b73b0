/*
 * Declares the method Hilt uses to inject SleepCheckActivity's dependencies.
 */
package com.qualavo.health.ui.health.sleep;

public interface SleepCheckActivity_GeneratedInjector {
  void injectSleepCheckActivity(SleepCheckActivity sleepCheckActivity);
}
