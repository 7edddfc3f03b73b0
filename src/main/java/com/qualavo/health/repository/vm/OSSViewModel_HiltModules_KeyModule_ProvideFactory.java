/*
 * Exposes OSSViewModel's Hilt key string as a Dagger Factory. Calls go through KeyModule.provide()
 * with a null check. create() returns one shared holder-based instance.
 */
package com.qualavo.health.repository.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OSSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OSSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OSSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens only inside create().
     */
    private static final OSSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OSSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
