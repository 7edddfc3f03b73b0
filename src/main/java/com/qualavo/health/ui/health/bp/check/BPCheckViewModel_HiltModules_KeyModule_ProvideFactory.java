/*
 * Exposes the BPCheckViewModel key string as a Dagger Factory, shared as one instance because it
 * keeps no state.
 */
package com.qualavo.health.ui.health.bp.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BPCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BPCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide surfaces here as a NullPointerException instead of entering
    // the key set.
    return Preconditions.checkNotNullFromProvides(BPCheckViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BPCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BPCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
