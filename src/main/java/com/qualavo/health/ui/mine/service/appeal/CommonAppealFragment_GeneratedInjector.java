/*
 * Declares one method that injects dependencies into a given CommonAppealFragment.
 */
package com.qualavo.health.ui.mine.service.appeal;

public interface CommonAppealFragment_GeneratedInjector {
  void injectCommonAppealFragment(CommonAppealFragment commonAppealFragment);
}
