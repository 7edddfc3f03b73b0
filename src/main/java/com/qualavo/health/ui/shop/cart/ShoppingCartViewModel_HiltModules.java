package com.qualavo.health.ui.shop.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingCartViewModel_HiltModules {
  private ShoppingCartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the KeyModule string and the view model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.cart.ShoppingCartViewModel")
    public abstract ViewModel binds(ShoppingCartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Renaming or moving the class without updating both strings breaks view model lookup by
      // class name.
      return "com.qualavo.health.ui.shop.cart.ShoppingCartViewModel";
    }
  }
}
