/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, shared through one lazily created
 * instance because the factory holds no state.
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
public final class CommonRvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonRvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialised on first use, so INSTANCE is built once, under the
    // JVM's class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CommonRvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonRvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonRvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
