/*
 * Declares one member-injection method that a Dagger component implements for GoodsTypeActivity.
 */
package com.qualavo.health.ui.shop.goods;

public interface GoodsTypeActivity_GeneratedInjector {
  void injectGoodsTypeActivity(GoodsTypeActivity goodsTypeActivity);
}
