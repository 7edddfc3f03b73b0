/*
 * Builds ConfirmOrderViewModel instances for Dagger: get() pulls a ShopRepository from the held
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.qualavo.health.ui.shop.goods;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderViewModel_Factory implements Factory<ConfirmOrderViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ConfirmOrderViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, so each call yields a new view model; whether the
   * repository is shared depends on the provider.
   */
  @Override
  public ConfirmOrderViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static ConfirmOrderViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ConfirmOrderViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository, bypassing the provider.
   */
  public static ConfirmOrderViewModel newInstance(ShopRepository shopRepository) {
    return new ConfirmOrderViewModel(shopRepository);
  }
}
