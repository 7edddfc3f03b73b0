/*
 * Registers SearchGoodsViewModel with Hilt in two halves. BindsModule, installed in the
 * ViewModelComponent, adds the view model to the Hilt view-model map under its fully qualified
 * class name. KeyModule, installed in the activity-retained component, adds that same name to the
 * key set, so one string connects the two bindings.
 */
package com.qualavo.health.ui.shop.search;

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

public final class SearchGoodsViewModel_HiltModules {
  private SearchGoodsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.search.SearchGoodsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchGoodsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals the @StringKey on binds above, so the key set and the map name the same entry.
      return "com.qualavo.health.ui.shop.search.SearchGoodsViewModel";
    }
  }
}
