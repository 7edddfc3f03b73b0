package com.qualavo.health.ui.health.bp.check;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BPCheckViewModel_HiltModules {
  private BPCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string in KeyModule, because the ViewModel map is looked up by class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.bp.check.BPCheckViewModel")
    public abstract ViewModel binds(BPCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the key set so Hilt knows this view model can be injected.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.health.bp.check.BPCheckViewModel";
    }
  }
}
