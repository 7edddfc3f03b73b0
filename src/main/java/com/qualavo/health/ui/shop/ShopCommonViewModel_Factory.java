/*
 * Builds ShopCommonViewModel instances from a single ShopRepository provider. create and the
 * constructor only store the provider. get asks it for a repository on every call and passes that
 * repository to newInstance, which calls the view model constructor.
 */
package com.qualavo.health.ui.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCommonViewModel_Factory implements Factory<ShopCommonViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopCommonViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShopCommonViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static ShopCommonViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopCommonViewModel_Factory(shopRepositoryProvider);
  }

  public static ShopCommonViewModel newInstance(ShopRepository shopRepository) {
    return new ShopCommonViewModel(shopRepository);
  }
}
