/*
 * Presents KeyModule.provide as a Dagger Factory of RefundViewModel's key, with one shared factory
 * object.
 */
package com.qualavo.health.ui.shop.after;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(RefundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared instance on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
