/*
 * Declares one member-injection method that a Dagger component implements for ShopCenterActivity.
 */
package com.qualavo.health.ui.shop.center;

public interface ShopCenterActivity_GeneratedInjector {
  void injectShopCenterActivity(ShopCenterActivity shopCenterActivity);
}
