package com.qualavo.health.ui.mine.service.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonOrderViewModel_HiltModules {
  private CommonOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must be the same string that KeyModule returns. If the two differ, a lookup by
     * this class name finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.order.CommonOrderViewModel")
    public abstract ViewModel binds(CommonOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the key set. The string must stay equal to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.mine.service.order.CommonOrderViewModel";
    }
  }
}
