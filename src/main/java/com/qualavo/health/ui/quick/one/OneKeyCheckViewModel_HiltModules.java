package com.qualavo.health.ui.quick.one;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OneKeyCheckViewModel_HiltModules {
  private OneKeyCheckViewModel_HiltModules() {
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
    @StringKey("com.qualavo.health.ui.quick.one.OneKeyCheckViewModel")
    @IntoMap
    public abstract ViewModel binds(OneKeyCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.quick.one.OneKeyCheckViewModel";
    }
  }
}
