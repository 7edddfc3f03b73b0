/*
 * Declares the method a Hilt component uses to inject dependencies into WatchECGCheckingActivity.
 */
package com.qualavo.health.ui.quick.ecg;

public interface WatchECGCheckingActivity_GeneratedInjector {
  void injectWatchECGCheckingActivity(WatchECGCheckingActivity watchECGCheckingActivity);
}
