package com.qualavo.health.ui.mine.service.appeal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps KeyModule.provide() in a Dagger Factory for the AppealDesViewModel key string. create()
 * returns a single shared instance from a holder class that loads on first use. provide() passes
 * the key through checkNotNullFromProvides, which fails on a null.
 */
public final class AppealDesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppealDesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppealDesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppealDesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppealDesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
