package com.qualavo.health.ui.mine.service.appeal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns KeyModule.provide() into a Dagger Factory for the CommonAppealViewModel key string.
 * create() hands out one shared instance, created lazily through InstanceHolder. provide() routes
 * the key through checkNotNullFromProvides, which fails on null.
 */
public final class CommonAppealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonAppealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonAppealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonAppealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonAppealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
