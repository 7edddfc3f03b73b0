/*
 * Supplies the BSAdjustingViewModel key string to Dagger by delegating to KeyModule.provide() and
 * failing if that returns null. The factory holds no state, so create() hands out one shared
 * instance, built lazily when InstanceHolder is first loaded.
 */
package com.qualavo.health.ui.quick.bs.adjust;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSAdjustingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BSAdjustingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BSAdjustingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BSAdjustingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSAdjustingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
