/*
 * Supplies the ApplyCommunityViewModel key string from KeyModule to Dagger as a Factory of String.
 * It returns one shared factory instance, held in a holder class that is loaded on first use.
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
public final class ApplyCommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApplyCommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, because Dagger does not allow null from a
    // Provides method.
    return Preconditions.checkNotNullFromProvides(ApplyCommunityViewModel_HiltModules.KeyModule.provide());
  }

  // Loading of this holder, and so creation of the single instance, is deferred until create first
  // reads INSTANCE.
  private static final class InstanceHolder {
    private static final ApplyCommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyCommunityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
