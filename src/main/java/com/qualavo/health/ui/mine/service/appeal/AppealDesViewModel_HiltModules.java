package com.qualavo.health.ui.mine.service.appeal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppealDesViewModel_HiltModules {
  private AppealDesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns. Hilt looks the view model up by that
     * key, so renaming one alone breaks creation.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.service.appeal.AppealDesViewModel")
    public abstract ViewModel binds(AppealDesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.mine.service.appeal.AppealDesViewModel";
    }
  }
}
