/*
 * Creates GoodsTypeViewModel objects for Dagger: get() fetches a ShopRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.qualavo.health.ui.shop.goods;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsTypeViewModel_Factory implements Factory<GoodsTypeViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public GoodsTypeViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * Calls the provider on every request, so every call returns a new view model; whether
   * repositories repeat depends on the provider.
   */
  @Override
  public GoodsTypeViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static GoodsTypeViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GoodsTypeViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository in hand.
   */
  public static GoodsTypeViewModel newInstance(ShopRepository shopRepository) {
    return new GoodsTypeViewModel(shopRepository);
  }
}
