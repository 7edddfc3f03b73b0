/*
 * Registers HealthViewModel with Hilt's view-model lookup in two halves. BindsModule adds it to
 * the ViewModel map in the view-model component, and KeyModule adds its key string to the key set
 * in the activity-retained component.
 */
package com.qualavo.health.ui.health;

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

public final class HealthViewModel_HiltModules {
  private HealthViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key identical to the string KeyModule returns, since both registrations must
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.HealthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HealthViewModel vm);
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
      return "com.qualavo.health.ui.health.HealthViewModel";
    }
  }
}
