/*
 * Declares the single hook through which an HRCheckingActivity instance receives its injected
 * members.
 */
package com.qualavo.health.ui.quick.hr;

public interface HRCheckingActivity_GeneratedInjector {
  void injectHRCheckingActivity(HRCheckingActivity hrCheckingActivity);
}
