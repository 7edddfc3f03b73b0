/*
 * Registers DeviceViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule, installed in the view model component, puts the concrete view model into the
 * ViewModel map under that name. KeyModule, installed in the activity-retained component, adds the
 * same name to the key set.
 */
package com.qualavo.health.ui.device;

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

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.DeviceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceViewModel vm);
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
      // Must stay identical to the map key string in BindsModule so the key set and map agree.
      return "com.qualavo.health.ui.device.DeviceViewModel";
    }
  }
}
