package com.qualavo.health.ui.mine.vip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VipViewModel_HiltModules {
  private VipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule letter for letter. If they differ, the view
     * model cannot be found by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.mine.vip.VipViewModel")
    public abstract ViewModel binds(VipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.qualavo.health.ui.mine.vip.VipViewModel";
    }
  }
}
