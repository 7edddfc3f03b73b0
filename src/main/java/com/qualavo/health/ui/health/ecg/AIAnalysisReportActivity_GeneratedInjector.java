package com.qualavo.health.ui.health.ecg;

/**
 * Lets a component inject an AIAnalysisReportActivity through one method call.
 */
public interface AIAnalysisReportActivity_GeneratedInjector {
  void injectAIAnalysisReportActivity(AIAnalysisReportActivity aIAnalysisReportActivity);
}
