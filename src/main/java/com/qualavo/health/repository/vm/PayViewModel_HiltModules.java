package com.qualavo.health.repository.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayViewModel_HiltModules {
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to match the KeyModule string, or this view model cannot be found by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.PayViewModel")
    public abstract ViewModel binds(PayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.repository.vm.PayViewModel";
    }
  }
}
