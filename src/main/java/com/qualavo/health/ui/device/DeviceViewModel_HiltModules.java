package com.qualavo.health.ui.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DeviceViewModel to the ViewModel map, keyed by its fully qualified class name. The key
     * must match the string KeyModule provides, or the view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.DeviceViewModel")
    public abstract ViewModel binds(DeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above; moving or renaming the class means changing
      // both.
      return "com.qualavo.health.ui.device.DeviceViewModel";
    }
  }
}
