/*
 * Registers AboutViewModel with Hilt in two parts. KeyModule places the class name in the view
 * model key set of the activity-retained component, and BindsModule maps that name to the view
 * model inside the ViewModel component so the two can be matched at lookup time.
 */
package com.qualavo.health.ui.mine.setting.about;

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

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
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
      // Keep this string identical to the StringKey on BindsModule.binds; a mismatch breaks the
      // lookup between key set and map.
      return "com.qualavo.health.ui.mine.setting.about.AboutViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.setting.about.AboutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AboutViewModel vm);
  }
}
