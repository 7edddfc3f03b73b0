/*
 * Wraps KeyModule.provide() as a Dagger factory for the view model's key string, handed out
 * through one lazily created shared instance.
 */
package com.qualavo.health.ui.device.adjust;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustParamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdjustParamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module returns null, since a provides method may not yield
    // null here.
    return Preconditions.checkNotNullFromProvides(AdjustParamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdjustParamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdjustParamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
