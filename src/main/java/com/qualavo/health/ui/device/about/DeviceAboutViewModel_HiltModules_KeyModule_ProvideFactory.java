/*
 * Wraps KeyModule's view model name in a Dagger Factory of String. Both get and the static provide
 * call KeyModule.provide. create always returns a single shared instance from a lazily loaded
 * holder class.
 */
package com.qualavo.health.ui.device.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DeviceAboutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceAboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
