/*
 * Registers AccountSafeViewModel with Hilt in two halves. KeyModule adds the class name to the
 * view model key set in the activity-retained component, and BindsModule binds the view model into
 * the ViewModel component's map under the same name, letting Hilt's factory locate it by key.
 */
package com.qualavo.health.ui.mine.setting.account;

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

public final class AccountSafeViewModel_HiltModules {
  private AccountSafeViewModel_HiltModules() {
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
      // This string has to equal the StringKey on BindsModule.binds exactly, or the key set and
      // the map entry will not correspond.
      return "com.qualavo.health.ui.mine.setting.account.AccountSafeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.setting.account.AccountSafeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSafeViewModel vm);
  }
}
