/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * held lazily in InstanceHolder, and get() and the static provide() both return the module's value
 * through a not-null check.
 */
package com.qualavo.health.ui.shop.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGoodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchGoodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchGoodsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until create() first reads it, following Java's class
   * initialization rules.
   */
  private static final class InstanceHolder {
    private static final SearchGoodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchGoodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
