/*
 * Registers DeviceAboutViewModel with Hilt under its fully qualified class name. BindsModule,
 * installed in the view model component, places the concrete view model into the ViewModel map
 * keyed by that name. KeyModule, installed in the activity-retained component, adds the same name
 * to the key set. The two literals must be kept identical.
 */
package com.qualavo.health.ui.device.about;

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

public final class DeviceAboutViewModel_HiltModules {
  private DeviceAboutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.about.DeviceAboutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceAboutViewModel vm);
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
      // Must equal the StringKey value on BindsModule.binds above.
      return "com.qualavo.health.ui.device.about.DeviceAboutViewModel";
    }
  }
}
