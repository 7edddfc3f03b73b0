/*
 * Registers CommitViewModel for Hilt's view-model lookup through two modules. BindsModule, in
 * ViewModelComponent, adds the instance to a String-keyed ViewModel map. KeyModule, in
 * ActivityRetainedComponent, adds the same class-name string to a key set, so the two strings must
 * match exactly.
 */
package com.qualavo.health.ui.shop.order;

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

public final class CommitViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a plain holder for the two modules.
   */
  private CommitViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.order.CommitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommitViewModel vm);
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
      return "com.qualavo.health.ui.shop.order.CommitViewModel";
    }
  }
}
