/*
 * Declares the method Hilt uses to inject HistoryRecordActivity's dependencies.
 */
package com.qualavo.health.ui.health.record;

public interface HistoryRecordActivity_GeneratedInjector {
  void injectHistoryRecordActivity(HistoryRecordActivity historyRecordActivity);
}
