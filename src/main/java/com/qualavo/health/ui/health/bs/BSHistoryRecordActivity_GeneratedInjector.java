/*
 * Lets a component inject a BSHistoryRecordActivity through one method call.
 */
package com.qualavo.health.ui.health.bs;

public interface BSHistoryRecordActivity_GeneratedInjector {
  void injectBSHistoryRecordActivity(BSHistoryRecordActivity bsHistoryRecordActivity);
}
