/*
 * Declares the entry point Hilt calls to inject a ResultFragment's members.
 */
package com.qualavo.health.ui.shop.search;

public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
