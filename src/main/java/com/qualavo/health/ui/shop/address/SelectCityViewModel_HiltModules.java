/*
 * Registers SelectCityViewModel with Hilt in two halves. BindsModule, installed in the view model
 * component, files the instance in the ViewModel map under its class name. KeyModule, installed in
 * the activity-retained component, puts the same name into the key set.
 */
package com.qualavo.health.ui.shop.address;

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

public final class SelectCityViewModel_HiltModules {
  private SelectCityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this string equal to KeyModule.provide. A mismatch separates the map entry from the key
     * Hilt looks for.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.address.SelectCityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectCityViewModel vm);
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
      // Hilt consults this key set to decide whether SelectCityViewModel is one of the view models
      // it builds.
      return "com.qualavo.health.ui.shop.address.SelectCityViewModel";
    }
  }
}
