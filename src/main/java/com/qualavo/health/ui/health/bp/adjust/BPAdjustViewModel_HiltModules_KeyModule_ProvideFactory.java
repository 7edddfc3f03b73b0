/*
 * Hands Dagger the BPAdjustViewModel key string through a single reusable factory instance that
 * wraps KeyModule.provide with a null check.
 */
package com.qualavo.health.ui.health.bp.adjust;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BPAdjustViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BPAdjustViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the holder class builds it on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BPAdjustViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BPAdjustViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BPAdjustViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
