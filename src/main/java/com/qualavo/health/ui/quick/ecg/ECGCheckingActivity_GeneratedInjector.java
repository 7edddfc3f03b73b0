/*
 * Declares the method a Hilt component uses to inject dependencies into ECGCheckingActivity.
 */
package com.qualavo.health.ui.quick.ecg;

public interface ECGCheckingActivity_GeneratedInjector {
  void injectECGCheckingActivity(ECGCheckingActivity eCGCheckingActivity);
}
