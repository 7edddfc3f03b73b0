/*
 * Provides CommonBOViewModel's key string to the injection graph from one shared, stateless
 * factory, which the holder class creates on the first create() call.
 */
package com.qualavo.health.ui.health.bo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonBOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonBOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, so consumers of this
    // factory never see a null key.
    return Preconditions.checkNotNullFromProvides(CommonBOViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonBOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonBOViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
