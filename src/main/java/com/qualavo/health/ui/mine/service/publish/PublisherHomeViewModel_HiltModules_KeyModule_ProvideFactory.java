/*
 * Presents KeyModule.provide() as a Dagger Factory of String, reusing one lazily created instance
 * because the factory has no fields.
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
public final class PublisherHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PublisherHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder delays building INSTANCE until this first call and builds it only once,
    // under JVM class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null result from the module method, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(PublisherHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PublisherHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublisherHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
