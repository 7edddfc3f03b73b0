/*
 * Lets Hilt find PayViewModel by its class name. BindsModule puts the instance into the ViewModel
 * map within the view model component. KeyModule places the same name into the key set within the
 * activity-retained component.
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

public final class PayViewModel_HiltModules {
  private PayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.repository.vm.PayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PayViewModel vm);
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
      // Must equal the @StringKey on binds() above.
      return "com.qualavo.health.repository.vm.PayViewModel";
    }
  }
}
