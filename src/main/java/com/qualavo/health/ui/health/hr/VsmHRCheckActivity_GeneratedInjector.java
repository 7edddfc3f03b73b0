/*
 * Declares the single method through which Hilt injects members into a VsmHRCheckActivity.
 */
package com.qualavo.health.ui.health.hr;

public interface VsmHRCheckActivity_GeneratedInjector {
  void injectVsmHRCheckActivity(VsmHRCheckActivity vsmHRCheckActivity);
}
