/*
 * Presents KeyModule.provide as a Dagger Factory of SelectCityViewModel's key, backed by one
 * shared object.
 */
package com.qualavo.health.ui.shop.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises a NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(SelectCityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final SelectCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
