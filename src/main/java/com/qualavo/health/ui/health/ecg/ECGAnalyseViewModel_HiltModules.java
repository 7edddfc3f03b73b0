package com.qualavo.health.ui.health.ecg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ECGAnalyseViewModel_HiltModules {
  private ECGAnalyseViewModel_HiltModules() {
  }

  /**
   * Hilt finds view models through this map key, so it must equal the class's fully qualified
   * name.
   */
  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.ecg.ECGAnalyseViewModel")
    public abstract ViewModel binds(ECGAnalyseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the map key above; renaming or moving the class means updating both
     * literals.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.health.ecg.ECGAnalyseViewModel";
    }
  }
}
