/*
 * Exposes the CommitServiceViewModel key string from KeyModule as a Dagger Factory, and create()
 * returns a single shared instance.
 */
package com.qualavo.health.ui.mine.service.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommitServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommitServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null.
    return Preconditions.checkNotNullFromProvides(CommitServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialization creates this once, when the holder is first accessed.
     */
    private static final CommitServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommitServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
