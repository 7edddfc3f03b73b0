/*
 * Registers ShopCommonViewModel with Hilt's view model lookup through two modules that use one
 * key, the class's fully qualified name. BindsModule, installed in the view model component, maps
 * that name to the view model. KeyModule, installed in the activity-retained component, adds the
 * same name to the key set. The two literals must stay identical, because lookup relies on that
 * one shared name.
 */
package com.qualavo.health.ui.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCommonViewModel_HiltModules {
  private ShopCommonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("com.qualavo.health.ui.shop.ShopCommonViewModel")
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ShopCommonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualavo.health.ui.shop.ShopCommonViewModel";
    }
  }
}
