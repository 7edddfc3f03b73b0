/*
 * Declares the method Hilt uses to inject BPHistoryRecordActivity's dependencies.
 */
package com.qualavo.health.ui.health.record;

public interface BPHistoryRecordActivity_GeneratedInjector {
  void injectBPHistoryRecordActivity(BPHistoryRecordActivity bPHistoryRecordActivity);
}
