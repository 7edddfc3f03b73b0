/*
 * Declares the entry point Hilt calls to inject a HistoryFragment's members.
 */
package com.qualavo.health.ui.shop.search;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
