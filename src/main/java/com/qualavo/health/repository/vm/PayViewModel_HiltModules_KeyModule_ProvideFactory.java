/*
 * Serves PayViewModel's key string through the Dagger Factory interface. It delegates to
 * KeyModule.provide() with a null check, and create() returns one shared instance.
 */
package com.qualavo.health.repository.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazily built on the first create() call through class initialization.
     */
    private static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
