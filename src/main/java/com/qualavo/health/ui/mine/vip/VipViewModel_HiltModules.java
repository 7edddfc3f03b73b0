/*
 * Registers VipViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, adds the view model to a string-keyed map of ViewModel bindings. KeyModule,
 * installed in ActivityRetainedComponent, adds the same key to a key set.
 */
package com.qualavo.health.ui.mine.vip;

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

public final class VipViewModel_HiltModules {
  private VipViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.vip.VipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VipViewModel vm);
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
      // Must equal the @StringKey in BindsModule, because this set entry names the map entry that
      // holds the binding.
      return "com.qualavo.health.ui.mine.vip.VipViewModel";
    }
  }
}
