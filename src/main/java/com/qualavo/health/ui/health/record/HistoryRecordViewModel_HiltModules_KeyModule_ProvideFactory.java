/*
 * Supplies the HistoryRecordViewModel key string to Dagger through a stateless singleton factory.
 * get and the static provide both delegate to KeyModule.provide and reject a null result through
 * Preconditions. create always hands back the single INSTANCE, built when the holder class is
 * first accessed.
 */
package com.qualavo.health.ui.health.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
