package com.qualavo.health.repository.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OSSViewModel_HiltModules {
  private OSSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key and KeyModule string must match exactly, or this view model cannot be found by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.OSSViewModel")
    public abstract ViewModel binds(OSSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.repository.vm.OSSViewModel";
    }
  }
}
