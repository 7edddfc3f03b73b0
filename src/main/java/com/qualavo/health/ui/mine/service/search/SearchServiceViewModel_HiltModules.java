package com.qualavo.health.ui.mine.service.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchServiceViewModel_HiltModules {
  private SearchServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key on binds() exactly, because this set of names decides which view
      // models Hilt injects.
      return "com.qualavo.health.ui.mine.service.search.SearchServiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the string-keyed ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.search.SearchServiceViewModel")
    public abstract ViewModel binds(SearchServiceViewModel vm);
  }
}
