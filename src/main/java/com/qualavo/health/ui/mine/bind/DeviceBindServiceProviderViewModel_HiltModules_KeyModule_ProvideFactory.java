/*
 * Exposes the DeviceBindServiceProviderViewModel key string as a Dagger Factory. get and provide
 * both return KeyModule.provide's value after checkNotNullFromProvides, which throws on null.
 */
package com.qualavo.health.ui.mine.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceBindServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceBindServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceBindServiceProviderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so every create call returns this one instance.
     */
    private static final DeviceBindServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceBindServiceProviderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
