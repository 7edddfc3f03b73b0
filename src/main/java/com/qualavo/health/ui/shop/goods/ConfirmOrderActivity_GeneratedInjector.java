/*
 * Declares one member-injection method that a Dagger component implements for
 * ConfirmOrderActivity.
 */
package com.qualavo.health.ui.shop.goods;

public interface ConfirmOrderActivity_GeneratedInjector {
  void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity);
}
