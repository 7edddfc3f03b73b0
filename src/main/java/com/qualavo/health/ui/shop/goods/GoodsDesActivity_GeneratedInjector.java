/*
 * Declares one member-injection method that a Dagger component implements for GoodsDesActivity.
 */
package com.qualavo.health.ui.shop.goods;

public interface GoodsDesActivity_GeneratedInjector {
  void injectGoodsDesActivity(GoodsDesActivity goodsDesActivity);
}
