package com.qualavo.health.ui.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module returns null, since provides methods must not.
    return Preconditions.checkNotNullFromProvides(DeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
