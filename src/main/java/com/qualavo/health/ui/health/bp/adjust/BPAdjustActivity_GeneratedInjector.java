/*
 * Declares the method a Hilt component implements to fill this activity's injected fields.
 */
package com.qualavo.health.ui.health.bp.adjust;

public interface BPAdjustActivity_GeneratedInjector {
  void injectBPAdjustActivity(BPAdjustActivity bpAdjustActivity);
}
