/*
 * Dagger calls its single method to inject dependencies into a BPCheckingActivity.
 */
package com.qualavo.health.ui.quick.bp.check;

public interface BPCheckingActivity_GeneratedInjector {
  void injectBPCheckingActivity(BPCheckingActivity bPCheckingActivity);
}
