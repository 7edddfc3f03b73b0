/*
 * Supplies OrderDesViewModel instances to Dagger. get pulls a ShopRepository from the stored
 * provider and passes it to newInstance, which calls the constructor directly, so each get returns
 * a new view model.
 */
package com.qualavo.health.ui.shop.order;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDesViewModel_Factory implements Factory<OrderDesViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public OrderDesViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public OrderDesViewModel get() {
    // The repository is fetched on every call. Whether it is shared across view models is up to
    // the provider's scope.
    return newInstance(shopRepositoryProvider.get());
  }

  public static OrderDesViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new OrderDesViewModel_Factory(shopRepositoryProvider);
  }

  public static OrderDesViewModel newInstance(ShopRepository shopRepository) {
    return new OrderDesViewModel(shopRepository);
  }
}
