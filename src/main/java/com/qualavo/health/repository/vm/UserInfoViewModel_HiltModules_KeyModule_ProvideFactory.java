/*
 * Provides UserInfoViewModel's Hilt key to Dagger as a Factory<String>. Both get() and the static
 * provide() delegate to KeyModule.provide() with a null check. create() always returns the same
 * instance.
 */
package com.qualavo.health.repository.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the first access through create(), giving one instance without explicit
     * locking.
     */
    private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
