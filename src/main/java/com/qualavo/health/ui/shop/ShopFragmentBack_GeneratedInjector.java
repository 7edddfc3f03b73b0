/*
 * Declares the hook through which a ShopFragmentBack instance receives its injected members.
 */
package com.qualavo.health.ui.shop;

public interface ShopFragmentBack_GeneratedInjector {
  void injectShopFragmentBack(ShopFragmentBack shopFragmentBack);
}
