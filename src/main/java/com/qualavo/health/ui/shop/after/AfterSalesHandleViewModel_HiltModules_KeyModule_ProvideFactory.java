/*
 * Turns KeyModule.provide into a Dagger Factory of AfterSalesHandleViewModel's key, sharing one
 * factory object among all callers.
 */
package com.qualavo.health.ui.shop.after;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AfterSalesHandleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AfterSalesHandleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(AfterSalesHandleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class; its static field is initialised on the first call to create, not when the outer
   * class loads.
   */
  private static final class InstanceHolder {
    private static final AfterSalesHandleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AfterSalesHandleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
