/*
 * Supplies the ECGCheckingViewModel key string to Dagger by delegating to KeyModule.provide() and
 * rejecting a null result. The factory is stateless, so create() returns one shared instance,
 * created lazily when InstanceHolder is first loaded.
 */
package com.qualavo.health.ui.quick.ecg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ECGCheckingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ECGCheckingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ECGCheckingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ECGCheckingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ECGCheckingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
