/*
 * Exposes KeyModule's view model name as a Dagger Factory of String. get and the static provide
 * both delegate to KeyModule.provide. create returns one shared instance held in a nested holder
 * class, built on first use.
 */
package com.qualavo.health.ui.device.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceAboutByFNViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceAboutByFNViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(DeviceAboutByFNViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceAboutByFNViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceAboutByFNViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
