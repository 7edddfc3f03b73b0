/*
 * Registers DeviceSettingViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the view model into a map in the ViewModelComponent, keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set in the ActivityRetainedComponent.
 */
package com.qualavo.health.ui.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceSettingViewModel_HiltModules {
  private DeviceSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete view model as ViewModel under its class-name key is what lets the Hilt
     * lookup build it from the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.setting.DeviceSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on BindsModule exactly, because the key set entry
      // and the map entry are paired by it.
      return "com.qualavo.health.ui.device.setting.DeviceSettingViewModel";
    }
  }
}
