package com.qualavo.health.ui.mine.service.publish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PublisherHomeViewModel_HiltModules {
  private PublisherHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the view model's full class name and must stay equal to the string KeyModule adds
     * to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.publish.PublisherHomeViewModel")
    public abstract ViewModel binds(PublisherHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.mine.service.publish.PublisherHomeViewModel";
    }
  }
}
