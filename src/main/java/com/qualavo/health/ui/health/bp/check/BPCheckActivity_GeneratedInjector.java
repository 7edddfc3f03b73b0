/*
 * Declares the method a Hilt component implements to fill this activity's injected fields.
 */
package com.qualavo.health.ui.health.bp.check;

public interface BPCheckActivity_GeneratedInjector {
  void injectBPCheckActivity(BPCheckActivity bpCheckActivity);
}
