/*
 * Dagger calls its single method to inject dependencies into a BPAdjustingActivity.
 */
package com.qualavo.health.ui.quick.bp.adjust;

public interface BPAdjustingActivity_GeneratedInjector {
  void injectBPAdjustingActivity(BPAdjustingActivity bPAdjustingActivity);
}
