/*
 * Declares the one method that injects a MyReturnOrderActivity's dependencies.
 */
package com.qualavo.health.ui.shop.order;

public interface MyReturnOrderActivity_GeneratedInjector {
  void injectMyReturnOrderActivity(MyReturnOrderActivity myReturnOrderActivity);
}
