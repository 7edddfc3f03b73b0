/*
 * Builds ShoppingCartViewModel instances for Dagger: get() pulls a ShopRepository from the held
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.qualavo.health.ui.shop.cart;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartViewModel_Factory implements Factory<ShoppingCartViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShoppingCartViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, so each call yields a new view model; whether the
   * repository is shared depends on the provider.
   */
  @Override
  public ShoppingCartViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static ShoppingCartViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShoppingCartViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository, bypassing the provider.
   */
  public static ShoppingCartViewModel newInstance(ShopRepository shopRepository) {
    return new ShoppingCartViewModel(shopRepository);
  }
}
