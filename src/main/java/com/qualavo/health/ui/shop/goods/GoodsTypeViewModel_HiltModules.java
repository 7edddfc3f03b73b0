/*
 * Registers GoodsTypeViewModel for Hilt's view-model lookup in two parts: a binding module places
 * the class in a string-keyed ViewModel map, and a key module adds the matching key to a string
 * set. Both keys are the fully qualified class name and must remain identical so that they point
 * at the same view model.
 */
package com.qualavo.health.ui.shop.goods;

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

public final class GoodsTypeViewModel_HiltModules {
  private GoodsTypeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to the injected GoodsTypeViewModel, typed as ViewModel, inside
     * ViewModelComponent.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.goods.GoodsTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoodsTypeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to a string set in ActivityRetainedComponent, the parent of
     * ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualavo.health.ui.shop.goods.GoodsTypeViewModel";
    }
  }
}
