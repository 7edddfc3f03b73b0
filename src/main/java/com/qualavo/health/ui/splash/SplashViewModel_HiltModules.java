/*
 * Registers SplashViewModel with Hilt in two halves. BindsModule, installed in the
 * ViewModelComponent, adds the view model to the Hilt view-model map under its fully qualified
 * class name. KeyModule, installed in the activity-retained component, adds the same name to the
 * key set, tying both bindings to one string.
 */
package com.qualavo.health.ui.splash;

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

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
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
      return "com.qualavo.health.ui.splash.SplashViewModel";
    }
  }
}
