/*
 * Produces OrderCommonViewModel instances for Dagger from a shop repository provider. The provider
 * is kept from construction or from create(). get() resolves it and delegates to newInstance(),
 * which calls the view model constructor.
 */
package com.qualavo.health.repository.vm;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCommonViewModel_Factory implements Factory<OrderCommonViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public OrderCommonViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public OrderCommonViewModel get() {
    // The provider is read at call time rather than at construction, so each get() builds a fresh
    // view model.
    return newInstance(shopRepositoryProvider.get());
  }

  public static OrderCommonViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new OrderCommonViewModel_Factory(shopRepositoryProvider);
  }

  public static OrderCommonViewModel newInstance(ShopRepository shopRepository) {
    return new OrderCommonViewModel(shopRepository);
  }
}
