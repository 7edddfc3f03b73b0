/*
 * Supplies KeyModule's key string to Dagger as a Factory. get() and the static provide() both
 * delegate to KeyModule.provide() and reject a null result. create() always returns one shared
 * instance.
 */
package com.qualavo.health.repository.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonGetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonGetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonGetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on the first call to create(), so the instance is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CommonGetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonGetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
