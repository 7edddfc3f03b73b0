/*
 * Registers HistoryRecordViewModel with Hilt's view model lookup in two parts that share its fully
 * qualified class name as the key. BindsModule is installed in the view model component and places
 * the instance into a map of ViewModel under that name. KeyModule is installed in the
 * activity-retained component and contributes the same name to a key set.
 */
package com.qualavo.health.ui.health.record;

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

public final class HistoryRecordViewModel_HiltModules {
  private HistoryRecordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule.provide returns, since both name the same
     * view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.record.HistoryRecordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryRecordViewModel vm);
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
      return "com.qualavo.health.ui.health.record.HistoryRecordViewModel";
    }
  }
}
