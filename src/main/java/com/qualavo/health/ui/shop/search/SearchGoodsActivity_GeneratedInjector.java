/*
 * Declares the entry point Hilt calls to inject a SearchGoodsActivity's members.
 */
package com.qualavo.health.ui.shop.search;

public interface SearchGoodsActivity_GeneratedInjector {
  void injectSearchGoodsActivity(SearchGoodsActivity searchGoodsActivity);
}
