package com.qualavo.health.ui.shop.goods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoodsDesViewModel_HiltModules {
  private GoodsDesViewModel_HiltModules() {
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
    @StringKey("com.qualavo.health.ui.shop.goods.GoodsDesViewModel")
    public abstract ViewModel binds(GoodsDesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Renaming or moving the class without updating both strings breaks lookup by class name.
      return "com.qualavo.health.ui.shop.goods.GoodsDesViewModel";
    }
  }
}
