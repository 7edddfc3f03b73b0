/*
 * Supplies the CommonBPViewModel key string to Dagger through one shared factory that holds no
 * state, and checks the module's result for null.
 */
package com.qualavo.health.ui.health.bp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonBPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonBPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(CommonBPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonBPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonBPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
