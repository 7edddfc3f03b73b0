package com.qualavo.health.ui.quick.bo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's key, checked for null.
 */
public final class BOCheckingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BOCheckingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BOCheckingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single shared instance returned by create(). It is built lazily on first use of the holder
     * class.
     */
    private static final BOCheckingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BOCheckingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
