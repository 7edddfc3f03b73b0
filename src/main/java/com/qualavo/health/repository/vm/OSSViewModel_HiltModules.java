/*
 * Hooks OSSViewModel into Hilt's view model registry. BindsModule, installed in the view model
 * component, binds the instance into the ViewModel map keyed by its class name. KeyModule,
 * installed in the activity-retained component, adds that same name to the key set.
 */
package com.qualavo.health.repository.vm;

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

public final class OSSViewModel_HiltModules {
  private OSSViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.OSSViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OSSViewModel vm);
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
      // Has to match BindsModule's @StringKey character for character.
      return "com.qualavo.health.repository.vm.OSSViewModel";
    }
  }
}
