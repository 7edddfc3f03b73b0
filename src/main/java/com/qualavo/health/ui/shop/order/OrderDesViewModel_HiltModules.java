package com.qualavo.health.ui.shop.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDesViewModel_HiltModules {
  private OrderDesViewModel_HiltModules() {
  }

  /**
   * These bindings let Hilt's view model factory create OrderDesViewModel by its key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.order.OrderDesViewModel")
    public abstract ViewModel binds(OrderDesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the class name to the set of view model keys that Hilt may create.
      return "com.qualavo.health.ui.shop.order.OrderDesViewModel";
    }
  }
}
