/*
 * Supplies the ConfirmOrderViewModel key string to Dagger as a Factory. get() and the static
 * provide() both return the KeyModule string after a non-null check, and create() returns one
 * shared instance.
 */
package com.qualavo.health.ui.shop.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create() call, which gives a single stateless factory
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
