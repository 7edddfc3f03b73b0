/*
 * Hands the view model's key string to Dagger as a Factory by delegating to KeyModule.provide and
 * rejecting a null result.
 */
package com.qualavo.health.ui.mine.service.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance, created lazily through the holder class,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever returns null instead of passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(SearchServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
