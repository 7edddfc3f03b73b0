/*
 * Registers DeviceBindServiceProviderViewModel for Hilt view model lookup. BindsModule, installed
 * in the view model component, binds the view model into the view model map keyed by its fully
 * qualified class name. KeyModule, installed in the activity-retained component, adds that exact
 * name to the key set.
 */
package com.qualavo.health.ui.mine.bind;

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

public final class DeviceBindServiceProviderViewModel_HiltModules {
  private DeviceBindServiceProviderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceBindServiceProviderViewModel vm);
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
      // The same string as the StringKey in BindsModule; the two registrations pair only through
      // this value.
      return "com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderViewModel";
    }
  }
}
