/*
 * Ties AuthBindingViewModel into Hilt's view-model lookup through one class-name string used
 * twice. BindsModule maps that string to the instance inside ViewModelComponent. KeyModule
 * contributes the same string to a key set in ActivityRetainedComponent. Keeping both literals
 * identical lets the key set and the map point to the same view model.
 */
package com.qualavo.health.ui.mine.service.auth;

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

public final class AuthBindingViewModel_HiltModules {
  /**
   * Not instantiable, because it only holds the nested modules.
   */
  private AuthBindingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.auth.AuthBindingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthBindingViewModel vm);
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
      // Has to match the StringKey on BindsModule.binds exactly.
      return "com.qualavo.health.ui.mine.service.auth.AuthBindingViewModel";
    }
  }
}
