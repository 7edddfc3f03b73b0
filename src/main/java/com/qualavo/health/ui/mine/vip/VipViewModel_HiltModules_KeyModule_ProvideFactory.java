/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's key after a not-null check.
 */
package com.qualavo.health.ui.mine.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this single instance the first time create() touches
     * InstanceHolder, and class initialization is thread-safe.
     */
    private static final VipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
