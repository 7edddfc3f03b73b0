package com.qualavo.health.ui.device.hmb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlarmSettingViewModel_HiltModules {
  private AlarmSettingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the view model's full class name, which is the string KeyModule adds
     * to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.hmb.AlarmSettingViewModel")
    public abstract ViewModel binds(AlarmSettingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Update this string and the StringKey together if the class is renamed or moved.
      return "com.qualavo.health.ui.device.hmb.AlarmSettingViewModel";
    }
  }
}
