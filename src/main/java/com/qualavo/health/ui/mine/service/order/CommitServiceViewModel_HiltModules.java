/*
 * Registers CommitServiceViewModel for Hilt. BindsModule puts the injected view model into the
 * view model component's map under its class-name key. KeyModule adds that key to the
 * activity-retained key set that Hilt consults when it chooses which view models it creates.
 */
package com.qualavo.health.ui.mine.service.order;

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

public final class CommitServiceViewModel_HiltModules {
  private CommitServiceViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.order.CommitServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommitServiceViewModel vm);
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
      // This must stay identical to the StringKey on binds, or the map has no entry for this key.
      return "com.qualavo.health.ui.mine.service.order.CommitServiceViewModel";
    }
  }
}
