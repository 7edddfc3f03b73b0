/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's key after a not-null check.
 */
package com.qualavo.health.ui.quick.bp.adjust;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BPAdjustingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BPAdjustingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BPAdjustingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: this single instance is created on the first access from create(), and
     * class initialization makes that thread-safe.
     */
    private static final BPAdjustingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BPAdjustingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
