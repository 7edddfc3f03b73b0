/*
 * Supplies OpenInvoiceViewModel instances to Dagger. get pulls a ShopRepository from the stored
 * provider and passes it to newInstance, which calls the constructor directly, so each get yields
 * a new view model.
 */
package com.qualavo.health.ui.shop.invoice;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenInvoiceViewModel_Factory implements Factory<OpenInvoiceViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public OpenInvoiceViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public OpenInvoiceViewModel get() {
    // The repository is fetched on every call. Whether it is shared across view models is decided
    // by the provider's scope.
    return newInstance(shopRepositoryProvider.get());
  }

  public static OpenInvoiceViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new OpenInvoiceViewModel_Factory(shopRepositoryProvider);
  }

  public static OpenInvoiceViewModel newInstance(ShopRepository shopRepository) {
    return new OpenInvoiceViewModel(shopRepository);
  }
}
