/*
 * Connects DeviceLogoutViewModel to Hilt's view-model lookup. BindsModule places the instance into
 * a ViewModel map in the view-model component, keyed by its fully qualified class name. KeyModule
 * publishes the same name in a key set in the activity-retained component. The view-model map is
 * looked up by key.
 */
package com.qualavo.health.ui.health.log;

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

public final class DeviceLogoutViewModel_HiltModules {
  private DeviceLogoutViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.log.DeviceLogoutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceLogoutViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This value has to equal the StringKey in BindsModule exactly. If it differs, the key set and
     * the binding map no longer line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualavo.health.ui.health.log.DeviceLogoutViewModel";
    }
  }
}
