/*
 * Provides the view model's key string to Dagger as a Factory by delegating to KeyModule.provide
 * and rejecting null.
 */
package com.qualavo.health.ui.mine.setting.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSafeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSafeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory carries no state, so one instance, created lazily by the holder class, is shared
    // by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null rather than letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(AccountSafeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountSafeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSafeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
