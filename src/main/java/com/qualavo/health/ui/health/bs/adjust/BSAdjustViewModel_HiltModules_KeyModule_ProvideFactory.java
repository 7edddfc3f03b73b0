/*
 * Supplies KeyModule's class-name string through one shared, stateless Factory instance.
 */
package com.qualavo.health.ui.health.bs.adjust;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BSAdjustViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BSAdjustViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provide method returns null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(BSAdjustViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final BSAdjustViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BSAdjustViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
