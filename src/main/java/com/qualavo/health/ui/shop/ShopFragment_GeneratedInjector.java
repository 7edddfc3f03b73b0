/*
 * Declares the hook through which a ShopFragment instance receives its injected members.
 */
package com.qualavo.health.ui.shop;

public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
