/*
 * Registers DeviceAddViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * string-keyed map in the view-model component. KeyModule adds the same string to a key set in the
 * activity-retained component. Both strings are the class's full name and must match for the
 * lookup to pair them.
 */
package com.qualavo.health.ui.device.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only groups the two nested modules, so the class has a private constructor and no state.
 */
public final class DeviceAddViewModel_HiltModules {
  private DeviceAddViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.search.DeviceAddViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceAddViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualavo.health.ui.device.search.DeviceAddViewModel";
    }
  }
}
