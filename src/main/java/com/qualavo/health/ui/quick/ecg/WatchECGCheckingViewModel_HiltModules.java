package com.qualavo.health.ui.quick.ecg;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchECGCheckingViewModel_HiltModules {
  private WatchECGCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule string exactly, because Hilt looks the binding up by
     * the class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.quick.ecg.WatchECGCheckingViewModel")
    public abstract ViewModel binds(WatchECGCheckingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys Hilt checks when asked for a ViewModel.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.quick.ecg.WatchECGCheckingViewModel";
    }
  }
}
