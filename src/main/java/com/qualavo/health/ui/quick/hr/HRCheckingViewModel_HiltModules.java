package com.qualavo.health.ui.quick.hr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HRCheckingViewModel_HiltModules {
  private HRCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide are separate literals equal to the class's full
     * name. Renaming or moving the class needs both updated together.
     */
    @Binds
    @StringKey("com.qualavo.health.ui.quick.hr.HRCheckingViewModel")
    @IntoMap
    public abstract ViewModel binds(HRCheckingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.quick.hr.HRCheckingViewModel";
    }
  }
}
