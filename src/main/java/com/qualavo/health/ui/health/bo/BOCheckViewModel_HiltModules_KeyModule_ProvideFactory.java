/*
 * Hands BOCheckViewModel's key string to the injection graph through a single stateless factory,
 * which the holder class creates when create() is first called.
 */
package com.qualavo.health.ui.health.bo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BOCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BOCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module's result in checkNotNullFromProvides, which throws on null, so a null key
    // never reaches the key set.
    return Preconditions.checkNotNullFromProvides(BOCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BOCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BOCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
