/*
 * Declares the single method a dependency component uses to inject a CancelServiceActivity.
 */
package com.qualavo.health.ui.mine.service.order;

public interface CancelServiceActivity_GeneratedInjector {
  void injectCancelServiceActivity(CancelServiceActivity cancelServiceActivity);
}
