/*
 * Gives Dagger the BindStoreViewModel key string from KeyModule as a Factory of String. create
 * returns one shared instance, held in a lazily loaded holder class.
 */
package com.qualavo.health.ui.mine.service.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BindStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // An exception is thrown if KeyModule.provide returns null, as Dagger disallows null from
    // Provides methods.
    return Preconditions.checkNotNullFromProvides(BindStoreViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first create call, which is when INSTANCE is created.
  private static final class InstanceHolder {
    private static final BindStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
