/*
 * Hands Dagger the OpenInvoiceViewModel key string. get and the static provide both return
 * KeyModule.provide's value, and checkNotNullFromProvides rejects it if null. create always
 * returns the same shared factory.
 */
package com.qualavo.health.ui.shop.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenInvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OpenInvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OpenInvoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom builds INSTANCE once, on first access from create, under JVM
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final OpenInvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenInvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
