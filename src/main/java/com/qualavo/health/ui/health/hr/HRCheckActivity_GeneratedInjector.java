/*
 * Declares the single method through which Hilt injects members into an HRCheckActivity.
 */
package com.qualavo.health.ui.health.hr;

public interface HRCheckActivity_GeneratedInjector {
  void injectHRCheckActivity(HRCheckActivity hRCheckActivity);
}
