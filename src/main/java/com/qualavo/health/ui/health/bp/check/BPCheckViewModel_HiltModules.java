/*
 * Registers BPCheckViewModel for Hilt-created view models in two halves that share one class-name
 * string: the map binding in BindsModule and the key-set entry in KeyModule.
 */
package com.qualavo.health.ui.health.bp.check;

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

public final class BPCheckViewModel_HiltModules {
  private BPCheckViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a binding rather than a provider method, so the map entry reuses the binding that
     * exists for BPCheckViewModel itself instead of constructing it here.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.bp.check.BPCheckViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BPCheckViewModel vm);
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
      return "com.qualavo.health.ui.health.bp.check.BPCheckViewModel";
    }
  }
}
