/*
 * Wraps KeyModule.provide as a stateless Dagger factory for the OneKeyCheckViewModel key string.
 * create returns one shared instance that the holder class builds lazily. get and the static
 * provide both route through a not-null check on the module's result.
 */
package com.qualavo.health.ui.quick.one;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneKeyCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OneKeyCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OneKeyCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OneKeyCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneKeyCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
