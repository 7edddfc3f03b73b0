/*
 * Supplies InvoiceStatusViewModel instances to Dagger. get asks the stored provider for a
 * ShopRepository and passes it to newInstance, which calls the constructor directly, so each get
 * returns a new view model.
 */
package com.qualavo.health.ui.shop.invoice;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceStatusViewModel_Factory implements Factory<InvoiceStatusViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public InvoiceStatusViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public InvoiceStatusViewModel get() {
    // The repository is fetched on every call. Whether view models share one repository depends on
    // the provider's scope, not on this factory.
    return newInstance(shopRepositoryProvider.get());
  }

  public static InvoiceStatusViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new InvoiceStatusViewModel_Factory(shopRepositoryProvider);
  }

  public static InvoiceStatusViewModel newInstance(ShopRepository shopRepository) {
    return new InvoiceStatusViewModel(shopRepository);
  }
}
