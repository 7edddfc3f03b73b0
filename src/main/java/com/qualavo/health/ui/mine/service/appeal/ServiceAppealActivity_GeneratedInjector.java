/*
 * Declares one method that injects dependencies into a given ServiceAppealActivity.
 */
package com.qualavo.health.ui.mine.service.appeal;

public interface ServiceAppealActivity_GeneratedInjector {
  void injectServiceAppealActivity(ServiceAppealActivity serviceAppealActivity);
}
