/*
 * Hands Dagger the OrderDesViewModel key string. get and the static provide both return
 * KeyModule.provide's value, which checkNotNullFromProvides rejects if null. create always returns
 * one shared factory.
 */
package com.qualavo.health.ui.shop.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE once, on first access from create, under JVM
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final OrderDesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
