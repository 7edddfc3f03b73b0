package com.qualavo.health.repository.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  private UserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal KeyModule's string, or lookup of the view model by class name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.UserInfoViewModel")
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.repository.vm.UserInfoViewModel";
    }
  }
}
