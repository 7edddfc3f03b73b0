package com.qualavo.health.ui.device.adjust;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdjustParamViewModel_HiltModules {
  private AdjustParamViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into a map keyed by its fully qualified class name. The key must match
     * the string in KeyModule exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.adjust.AdjustParamViewModel")
    public abstract ViewModel binds(AdjustParamViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above. Otherwise the key set and the map disagree.
      return "com.qualavo.health.ui.device.adjust.AdjustParamViewModel";
    }
  }
}
