/*
 * Supplies the ProblemCheckViewModel key string to Dagger as a Factory. get and provide both call
 * KeyModule.provide, and a null result fails the precondition check.
 */
package com.qualavo.health.ui.device.problem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProblemCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProblemCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProblemCheckViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: a single shared instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProblemCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProblemCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
