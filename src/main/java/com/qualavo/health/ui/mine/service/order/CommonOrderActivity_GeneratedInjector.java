/*
 * Declares the single method a dependency component uses to inject a CommonOrderActivity.
 */
package com.qualavo.health.ui.mine.service.order;

public interface CommonOrderActivity_GeneratedInjector {
  void injectCommonOrderActivity(CommonOrderActivity commonOrderActivity);
}
