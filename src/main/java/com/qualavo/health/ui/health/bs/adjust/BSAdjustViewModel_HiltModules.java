package com.qualavo.health.ui.health.bs.adjust;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BSAdjustViewModel_HiltModules {
  private BSAdjustViewModel_HiltModules() {
  }

  /**
   * Hilt finds view models through this map key, so it must equal the class's fully qualified
   * name, adjust subpackage included.
   */
  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel")
    public abstract ViewModel binds(BSAdjustViewModel vm);
  }

  /**
   * This string must match the map key above; renaming or moving the class means updating both
   * literals.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel";
    }
  }
}
