/*
 * Declares one method that injects dependencies into a given AppealDesActivity.
 */
package com.qualavo.health.ui.mine.service.appeal;

public interface AppealDesActivity_GeneratedInjector {
  void injectAppealDesActivity(AppealDesActivity appealDesActivity);
}
