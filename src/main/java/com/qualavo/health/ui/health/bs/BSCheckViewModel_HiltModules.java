/*
 * Registers BSCheckViewModel with Hilt in two parts: BindsModule puts it into the ViewModel map of
 * the view-model component under its class name, and KeyModule adds that same name to the key set
 * in the activity-retained component.
 */
package com.qualavo.health.ui.health.bs;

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

public final class BSCheckViewModel_HiltModules {
  private BSCheckViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns, or the two registrations no
     * longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.bs.BSCheckViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BSCheckViewModel vm);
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
      return "com.qualavo.health.ui.health.bs.BSCheckViewModel";
    }
  }
}
