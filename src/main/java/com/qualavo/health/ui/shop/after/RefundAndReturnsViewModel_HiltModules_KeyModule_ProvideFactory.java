/*
 * Wraps KeyModule.provide as a Dagger Factory of RefundAndReturnsViewModel's key string, handing
 * out one shared factory object.
 */
package com.qualavo.health.ui.shop.after;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundAndReturnsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundAndReturnsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(RefundAndReturnsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single factory instance only when create is first called.
   */
  private static final class InstanceHolder {
    private static final RefundAndReturnsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundAndReturnsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
