/*
 * Turns KeyModule.provide() into a Factory<String> for Dagger. It returns the OrderCommonViewModel
 * key after a null check, and create() yields a single reused instance.
 */
package com.qualavo.health.repository.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrderCommonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
