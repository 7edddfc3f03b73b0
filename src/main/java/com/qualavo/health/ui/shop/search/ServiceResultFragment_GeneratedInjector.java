/*
 * Declares the entry point Hilt calls to inject a ServiceResultFragment's members.
 */
package com.qualavo.health.ui.shop.search;

public interface ServiceResultFragment_GeneratedInjector {
  void injectServiceResultFragment(ServiceResultFragment serviceResultFragment);
}
