/*
 * Declares one member-injection method that a Dagger component implements for
 * ShoppingCartActivity.
 */
package com.qualavo.health.ui.shop.cart;

public interface ShoppingCartActivity_GeneratedInjector {
  void injectShoppingCartActivity(ShoppingCartActivity shoppingCartActivity);
}
