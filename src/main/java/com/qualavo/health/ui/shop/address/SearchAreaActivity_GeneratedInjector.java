/*
 * Lets a Hilt component inject the fields of a SearchAreaActivity.
 */
package com.qualavo.health.ui.shop.address;

public interface SearchAreaActivity_GeneratedInjector {
  void injectSearchAreaActivity(SearchAreaActivity searchAreaActivity);
}
