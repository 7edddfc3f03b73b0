package com.qualavo.health.ui.mine.service.appeal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Presents KeyModule.provide() as a Dagger Factory of the MyAppealViewModel key. create() always
 * returns the same instance, made when InstanceHolder first loads. provide() checks the key with
 * checkNotNullFromProvides and fails on null.
 */
public final class MyAppealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAppealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyAppealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyAppealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAppealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
