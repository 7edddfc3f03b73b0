/*
 * Registers CommonGetViewModel with Hilt's view model lookup through two modules that share one
 * string key, the view model's fully qualified class name. BindsModule, in the view model
 * component, puts the injected instance into a ViewModel map under that key. KeyModule, in the
 * activity-retained component, adds the same string to a key set.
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

public final class CommonGetViewModel_HiltModules {
  private CommonGetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.CommonGetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonGetViewModel vm);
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
      // Must stay identical to the @StringKey in BindsModule so the set entry and the map entry
      // name the same view model.
      return "com.qualavo.health.repository.vm.CommonGetViewModel";
    }
  }
}
