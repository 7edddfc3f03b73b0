/*
 * Declares the two Hilt bindings OrderCommonViewModel needs. In the view model component,
 * BindsModule enters the instance into the ViewModel map under its fully qualified name. In the
 * activity-retained component, KeyModule publishes that name in the key set. Both must carry the
 * same string.
 */
package com.qualavo.health.repository.vm;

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

public final class OrderCommonViewModel_HiltModules {
  private OrderCommonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.OrderCommonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderCommonViewModel vm);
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
      // Changing this literal without changing the @StringKey above would leave the set and the
      // map out of step.
      return "com.qualavo.health.repository.vm.OrderCommonViewModel";
    }
  }
}
