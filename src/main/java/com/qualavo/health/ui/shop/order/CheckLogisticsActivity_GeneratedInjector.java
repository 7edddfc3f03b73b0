/*
 * Declares the one method that injects a CheckLogisticsActivity's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface CheckLogisticsActivity_GeneratedInjector {
  void injectCheckLogisticsActivity(CheckLogisticsActivity checkLogisticsActivity);
}
