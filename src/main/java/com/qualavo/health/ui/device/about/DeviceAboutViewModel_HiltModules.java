package com.qualavo.health.ui.device.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceAboutViewModel_HiltModules {
  private DeviceAboutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to the ViewModel map under its fully qualified name. The key must match
     * the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.about.DeviceAboutViewModel")
    public abstract ViewModel binds(DeviceAboutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above; a rename or package move means changing both.
      return "com.qualavo.health.ui.device.about.DeviceAboutViewModel";
    }
  }
}
