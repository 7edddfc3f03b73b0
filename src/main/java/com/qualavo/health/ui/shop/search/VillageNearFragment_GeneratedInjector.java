/*
 * Declares the entry point Hilt calls to inject a VillageNearFragment's members.
 */
package com.qualavo.health.ui.shop.search;

public interface VillageNearFragment_GeneratedInjector {
  void injectVillageNearFragment(VillageNearFragment villageNearFragment);
}
