/*
 * Declares the hook through which a ShopCommonFragment instance receives its injected members.
 */
package com.qualavo.health.ui.shop;

public interface ShopCommonFragment_GeneratedInjector {
  void injectShopCommonFragment(ShopCommonFragment shopCommonFragment);
}
