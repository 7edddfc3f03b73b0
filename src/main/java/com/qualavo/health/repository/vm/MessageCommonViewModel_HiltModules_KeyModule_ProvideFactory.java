/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the same key. create() hands out a single lazily built instance.
 */
package com.qualavo.health.repository.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(MessageCommonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessageCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
