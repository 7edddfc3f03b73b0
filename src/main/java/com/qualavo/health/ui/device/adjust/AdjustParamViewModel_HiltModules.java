/*
 * Registers AdjustParamViewModel with Hilt's view model lookup in two halves that share the
 * class's fully qualified name as key: BindsModule, in the view model component, maps that name to
 * the instance, and KeyModule, in the activity-retained component, adds the same name to the key
 * set.
 */
package com.qualavo.health.ui.device.adjust;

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

public final class AdjustParamViewModel_HiltModules {
  /**
   * Private so this holder of nested modules is not instantiated from outside.
   */
  private AdjustParamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.device.adjust.AdjustParamViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdjustParamViewModel vm);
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
      return "com.qualavo.health.ui.device.adjust.AdjustParamViewModel";
    }
  }
}
