/*
 * Makes BPAdjustViewModel available to Hilt's view-model factory. BindsModule, installed per view
 * model, enters it into a map keyed by its class name. KeyModule, installed per retained activity,
 * adds that same name to the key set Hilt consults first.
 */
package com.qualavo.health.ui.health.bp.adjust;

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

public final class BPAdjustViewModel_HiltModules {
  private BPAdjustViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BPAdjustViewModel vm);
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
      // Must stay identical to the StringKey on binds, because the key-set entry and the map entry
      // are matched through this string.
      return "com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel";
    }
  }
}
