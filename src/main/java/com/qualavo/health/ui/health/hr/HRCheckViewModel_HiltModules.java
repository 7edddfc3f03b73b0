/*
 * Makes HRCheckViewModel reachable through Hilt's view-model lookup. BindsModule binds the
 * instance into a ViewModel map in the view-model component under its fully qualified class name.
 * KeyModule contributes that same name to a key set in the activity-retained component. The
 * view-model map is looked up by key.
 */
package com.qualavo.health.ui.health.hr;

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

public final class HRCheckViewModel_HiltModules {
  private HRCheckViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.hr.HRCheckViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HRCheckViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string and the StringKey above must stay identical. Otherwise the key set and the
     * binding map no longer line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.qualavo.health.ui.health.hr.HRCheckViewModel";
    }
  }
}
