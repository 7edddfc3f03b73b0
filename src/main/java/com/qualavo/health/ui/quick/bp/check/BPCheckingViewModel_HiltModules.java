package com.qualavo.health.ui.quick.bp.check;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for two modules that must agree on the view model's fully qualified class name.
 */
public final class BPCheckingViewModel_HiltModules {
  private BPCheckingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.quick.bp.check.BPCheckingViewModel")
    public abstract ViewModel binds(BPCheckingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "com.qualavo.health.ui.quick.bp.check.BPCheckingViewModel";
    }
  }
}
