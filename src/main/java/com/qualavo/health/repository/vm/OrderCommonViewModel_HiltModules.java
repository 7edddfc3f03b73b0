package com.qualavo.health.repository.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderCommonViewModel_HiltModules {
  private OrderCommonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to KeyModule's returned string; a mismatch breaks lookup of this view
     * model by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.OrderCommonViewModel")
    public abstract ViewModel binds(OrderCommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.repository.vm.OrderCommonViewModel";
    }
  }
}
