/*
 * Registers ECGCheckingViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a string-keyed map of ViewModel
 * bindings. KeyModule, installed in the ActivityRetainedComponent, adds the same string to a set
 * of known keys. Both strings must stay identical, because entries in the key set and the map are
 * matched by that name.
 */
package com.qualavo.health.ui.quick.ecg;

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

public final class ECGCheckingViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ECGCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.quick.ecg.ECGCheckingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ECGCheckingViewModel vm);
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
      return "com.qualavo.health.ui.quick.ecg.ECGCheckingViewModel";
    }
  }
}
