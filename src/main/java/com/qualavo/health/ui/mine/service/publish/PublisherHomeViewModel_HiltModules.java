/*
 * Registers PublisherHomeViewModel for Hilt's view-model lookup in two parts. BindsModule puts the
 * view model in a string-keyed ViewModel map inside the view-model component. KeyModule
 * contributes the same key to a string set in the activity-retained component. Both strings are
 * the class's full name, and that shared value ties the two entries together.
 */
package com.qualavo.health.ui.mine.service.publish;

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

public final class PublisherHomeViewModel_HiltModules {
  private PublisherHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.publish.PublisherHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PublisherHomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the set entry and the map entry name different
      // view models.
      return "com.qualavo.health.ui.mine.service.publish.PublisherHomeViewModel";
    }
  }
}
