package com.qualavo.health.ui.mine.bind;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The map key and the set entry must both stay equal to DeviceBindServiceProviderViewModel's fully
 * qualified class name.
 */
public final class DeviceBindServiceProviderViewModel_HiltModules {
  /**
   * Only a holder for the two modules, never instantiated.
   */
  private DeviceBindServiceProviderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderViewModel")
    public abstract ViewModel binds(DeviceBindServiceProviderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderViewModel";
    }
  }
}
