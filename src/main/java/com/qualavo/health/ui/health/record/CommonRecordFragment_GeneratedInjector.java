/*
 * Declares the method Hilt uses to inject CommonRecordFragment's dependencies.
 */
package com.qualavo.health.ui.health.record;

public interface CommonRecordFragment_GeneratedInjector {
  void injectCommonRecordFragment(CommonRecordFragment commonRecordFragment);
}
