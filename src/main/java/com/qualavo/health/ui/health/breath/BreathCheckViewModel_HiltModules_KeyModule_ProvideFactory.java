/*
 * Provides the BreathCheckViewModel key string to Dagger. It null-checks KeyModule's result and
 * reuses one factory instance across create calls.
 */
package com.qualavo.health.ui.health.breath;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BreathCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BreathCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BreathCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first create call; the
     * JVM runs that class initialization once, so only one instance exists.
     */
    private static final BreathCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreathCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
