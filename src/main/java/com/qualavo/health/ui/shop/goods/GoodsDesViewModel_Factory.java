/*
 * Creates GoodsDesViewModel objects for Dagger: get() obtains a ShopRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.qualavo.health.ui.shop.goods;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDesViewModel_Factory implements Factory<GoodsDesViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsDesViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * The provider is queried on every call, so each result is a separate view model; sharing of the
   * repository is up to the provider.
   */
  @Override
  public GoodsDesViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static GoodsDesViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsDesViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and do not need the provider.
   */
  public static GoodsDesViewModel newInstance(ShopRepository shopRepository) {
    return new GoodsDesViewModel(shopRepository);
  }
}
