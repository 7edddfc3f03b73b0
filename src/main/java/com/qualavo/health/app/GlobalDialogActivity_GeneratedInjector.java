/*
 * Declares one method that injects dependencies into a GlobalDialogActivity.
 */
package com.qualavo.health.app;

public interface GlobalDialogActivity_GeneratedInjector {
  void injectGlobalDialogActivity(GlobalDialogActivity globalDialogActivity);
}
