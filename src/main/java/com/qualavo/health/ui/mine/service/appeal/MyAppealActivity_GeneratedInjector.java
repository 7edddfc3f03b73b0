/*
 * Declares one method that injects dependencies into a given MyAppealActivity.
 */
package com.qualavo.health.ui.mine.service.appeal;

public interface MyAppealActivity_GeneratedInjector {
  void injectMyAppealActivity(MyAppealActivity myAppealActivity);
}
