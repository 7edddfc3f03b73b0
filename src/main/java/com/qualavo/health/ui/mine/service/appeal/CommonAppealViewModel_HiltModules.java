/*
 * Registers CommonAppealViewModel with Hilt in two modules. BindsModule enters the view model into
 * the string-keyed ViewModel map of the view-model component. KeyModule adds the same name to the
 * key set held by the activity-retained component. Both use the fully qualified class name, so
 * relocating or renaming the class requires updating both strings in step.
 */
package com.qualavo.health.ui.mine.service.appeal;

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

public final class CommonAppealViewModel_HiltModules {
  /**
   * Never instantiated; only groups the nested modules.
   */
  private CommonAppealViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.appeal.CommonAppealViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommonAppealViewModel vm);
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
      return "com.qualavo.health.ui.mine.service.appeal.CommonAppealViewModel";
    }
  }
}
