/*
 * Declares one member-injection method that a Dagger component implements for GoodDesFragment.
 */
package com.qualavo.health.ui.shop.goods;

public interface GoodDesFragment_GeneratedInjector {
  void injectGoodDesFragment(GoodDesFragment goodDesFragment);
}
