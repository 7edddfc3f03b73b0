/*
 * Exposes the view model's key string to Dagger as a Factory, delegating to KeyModule.provide and
 * refusing a null result.
 */
package com.qualavo.health.ui.mine.setting.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so a single lazily created instance from the holder class is returned to every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AboutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
