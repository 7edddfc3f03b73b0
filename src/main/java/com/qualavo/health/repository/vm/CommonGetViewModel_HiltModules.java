package com.qualavo.health.repository.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonGetViewModel_HiltModules {
  private CommonGetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule returns, or the view model cannot be looked up
     * by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.CommonGetViewModel")
    public abstract ViewModel binds(CommonGetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.repository.vm.CommonGetViewModel";
    }
  }
}
