/*
 * Wraps KeyModule's view model name in a Dagger Factory of String. get and the static provide both
 * call KeyModule.provide. create returns one shared instance from a lazily loaded holder class.
 */
package com.qualavo.health.ui.device.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(OtaUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
