/*
 * Creates MyCollectViewModel objects for Dagger: get() obtains a ShopRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.qualavo.health.ui.shop.collect;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectViewModel_Factory implements Factory<MyCollectViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public MyCollectViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * The provider is queried on every call, so each result is a separate view model; sharing of the
   * repository is up to the provider.
   */
  @Override
  public MyCollectViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static MyCollectViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new MyCollectViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and do not need the provider.
   */
  public static MyCollectViewModel newInstance(ShopRepository shopRepository) {
    return new MyCollectViewModel(shopRepository);
  }
}
