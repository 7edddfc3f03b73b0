/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's key, checked for null.
 */
package com.qualavo.health.ui.quick.bp.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BPCheckingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BPCheckingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BPCheckingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Single shared instance returned by create(). It is built lazily when the holder class is
     * first initialized.
     */
    private static final BPCheckingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BPCheckingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
