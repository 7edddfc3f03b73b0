package com.qualavo.health.ui.health.ecg;

/**
 * Lets a component inject an ECGCheckActivity through one method call.
 */
public interface ECGCheckActivity_GeneratedInjector {
  void injectECGCheckActivity(ECGCheckActivity eCGCheckActivity);
}
