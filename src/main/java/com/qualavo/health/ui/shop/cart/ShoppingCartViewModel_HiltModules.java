/*
 * Registers ShoppingCartViewModel with Hilt's view-model lookup in two parts: one module binds the
 * class into a string-keyed ViewModel map, and the other adds the same key to a string set. Both
 * use the class's fully qualified name, and the two strings must stay identical because both
 * entries refer to the same view model.
 */
package com.qualavo.health.ui.shop.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingCartViewModel_HiltModules {
  private ShoppingCartViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected ShoppingCartViewModel as a ViewModel under its class-name key inside
     * ViewModelComponent, so a lookup by that key yields this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.cart.ShoppingCartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShoppingCartViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to a string set held in ActivityRetainedComponent, which is a
     * parent of ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualavo.health.ui.shop.cart.ShoppingCartViewModel";
    }
  }
}
