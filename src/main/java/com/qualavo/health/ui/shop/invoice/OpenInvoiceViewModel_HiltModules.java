package com.qualavo.health.ui.shop.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OpenInvoiceViewModel_HiltModules {
  private OpenInvoiceViewModel_HiltModules() {
  }

  /**
   * These bindings let Hilt's view model factory create OpenInvoiceViewModel by its key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.qualavo.health.ui.shop.invoice.OpenInvoiceViewModel")
    public abstract ViewModel binds(OpenInvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Adds the class name to the set of view model keys that Hilt may create.
      return "com.qualavo.health.ui.shop.invoice.OpenInvoiceViewModel";
    }
  }
}
