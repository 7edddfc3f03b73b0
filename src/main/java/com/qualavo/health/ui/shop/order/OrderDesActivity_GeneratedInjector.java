/*
 * Declares the one method that injects an OrderDesActivity's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface OrderDesActivity_GeneratedInjector {
  void injectOrderDesActivity(OrderDesActivity orderDesActivity);
}
