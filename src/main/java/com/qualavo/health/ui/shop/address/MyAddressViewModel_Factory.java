/*
 * Builds MyAddressViewModel objects for Dagger. Each get pulls a ShopRepository from the provider
 * passed at construction and calls newInstance, which runs the view model constructor, so repeated
 * calls never return the same view model.
 */
package com.qualavo.health.ui.shop.address;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressViewModel_Factory implements Factory<MyAddressViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public MyAddressViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public MyAddressViewModel get() {
    // The repository is fetched per call rather than cached in a field.
    return newInstance(shopRepositoryProvider.get());
  }

  public static MyAddressViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new MyAddressViewModel_Factory(shopRepositoryProvider);
  }

  public static MyAddressViewModel newInstance(ShopRepository shopRepository) {
    return new MyAddressViewModel(shopRepository);
  }
}
