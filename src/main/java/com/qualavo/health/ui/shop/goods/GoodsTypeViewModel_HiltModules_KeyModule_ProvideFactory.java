/*
 * Gives Dagger the GoodsTypeViewModel key string through a Factory. get() delegates to provide(),
 * which returns the KeyModule string after a non-null check, and create() returns a single shared
 * instance.
 */
package com.qualavo.health.ui.shop.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoodsTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, which gives one stateless factory
   * with no locking.
   */
  private static final class InstanceHolder {
    private static final GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
