/*
 * Wraps KeyModule.provide as a Dagger Factory of the view model's class-name key. Both get and the
 * static provide return that string after a non-null check, and create returns one lazily built
 * shared instance.
 */
package com.qualavo.health.ui.device.search.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
