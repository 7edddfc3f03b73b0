/*
 * Registers SearchServiceViewModel with Hilt in two halves. KeyModule adds the class name to the
 * view model key set in the activity-retained component. BindsModule maps that same name to the
 * view model in the ViewModel component, so Hilt's view model factory can find the binding by key.
 */
package com.qualavo.health.ui.mine.service.search;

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

public final class SearchServiceViewModel_HiltModules {
  private SearchServiceViewModel_HiltModules() {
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
      // This string must equal the StringKey on BindsModule.binds exactly, or the key set and the
      // map entry will not line up.
      return "com.qualavo.health.ui.mine.service.search.SearchServiceViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.search.SearchServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchServiceViewModel vm);
  }
}
