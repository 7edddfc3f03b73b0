package com.qualavo.health.ui.health.ecg;

/**
 * Lets a component inject an ECGAnalyseActivity through one method call.
 */
public interface ECGAnalyseActivity_GeneratedInjector {
  void injectECGAnalyseActivity(ECGAnalyseActivity eCGAnalyseActivity);
}
