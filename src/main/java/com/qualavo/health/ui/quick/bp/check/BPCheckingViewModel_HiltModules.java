/*
 * Registers BPCheckingViewModel with Hilt through two Dagger modules. BindsModule, installed in
 * ViewModelComponent, places it into a string-keyed map of ViewModel bindings. KeyModule,
 * installed in ActivityRetainedComponent, contributes the matching key to a key set.
 */
package com.qualavo.health.ui.quick.bp.check;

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

public final class BPCheckingViewModel_HiltModules {
  private BPCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.quick.bp.check.BPCheckingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BPCheckingViewModel vm);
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
      // Must stay identical to the @StringKey in BindsModule, since this key set entry is used to
      // locate that map binding.
      return "com.qualavo.health.ui.quick.bp.check.BPCheckingViewModel";
    }
  }
}
