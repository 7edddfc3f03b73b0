package com.qualavo.health.ui.quick.bo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for two modules that must agree on the view model's class-name key.
 */
public final class BOCheckingViewModel_HiltModules {
  private BOCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.quick.bo.BOCheckingViewModel")
    public abstract ViewModel binds(BOCheckingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.qualavo.health.ui.quick.bo.BOCheckingViewModel";
    }
  }
}
