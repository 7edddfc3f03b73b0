/*
 * Declares the method a Hilt component implements to fill this fragment's injected fields.
 */
package com.qualavo.health.ui.health.bo.fragment;

public interface BOMonthRecordFragment_GeneratedInjector {
  void injectBOMonthRecordFragment(BOMonthRecordFragment boMonthRecordFragment);
}
