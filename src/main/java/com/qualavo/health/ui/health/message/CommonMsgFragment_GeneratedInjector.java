/*
 * Declares the method Hilt uses to inject CommonMsgFragment's dependencies.
 */
package com.qualavo.health.ui.health.message;

public interface CommonMsgFragment_GeneratedInjector {
  void injectCommonMsgFragment(CommonMsgFragment commonMsgFragment);
}
