/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, handing out one lazily created instance
 * since the factory keeps no state.
 */
package com.qualavo.health.ui.mine.service.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublishOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublishOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE lives in a nested holder class, so it is built once, on the first call, under the
    // JVM's class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of letting a null key into the set.
    return Preconditions.checkNotNullFromProvides(PublishOrdersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublishOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublishOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
