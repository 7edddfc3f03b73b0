/*
 * Declares the single method through which Hilt injects members into an HRCheckByVSMActivity.
 */
package com.qualavo.health.ui.health.hr;

public interface HRCheckByVSMActivity_GeneratedInjector {
  void injectHRCheckByVSMActivity(HRCheckByVSMActivity hRCheckByVSMActivity);
}
