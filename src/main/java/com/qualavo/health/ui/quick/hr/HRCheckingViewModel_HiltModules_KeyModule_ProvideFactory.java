/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the HRCheckingViewModel key string.
 * create hands out one shared instance that the holder class builds lazily. Both get and the
 * static provide pass the module's result through a not-null check.
 */
package com.qualavo.health.ui.quick.hr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HRCheckingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HRCheckingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HRCheckingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HRCheckingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HRCheckingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
