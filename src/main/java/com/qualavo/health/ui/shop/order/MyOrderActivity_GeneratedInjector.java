/*
 * Declares the one method that injects a MyOrderActivity's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface MyOrderActivity_GeneratedInjector {
  void injectMyOrderActivity(MyOrderActivity myOrderActivity);
}
