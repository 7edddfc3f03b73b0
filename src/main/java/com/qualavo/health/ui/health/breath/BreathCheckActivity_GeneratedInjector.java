/*
 * Declares the method a Hilt component implements to fill this activity's injected fields.
 */
package com.qualavo.health.ui.health.breath;

public interface BreathCheckActivity_GeneratedInjector {
  void injectBreathCheckActivity(BreathCheckActivity breathCheckActivity);
}
