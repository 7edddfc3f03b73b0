/*
 * Creates AddressDesViewModel objects for Dagger. get asks the stored provider for a
 * ShopRepository and hands it to the constructor through newInstance, so each call to get yields a
 * separate view model.
 */
package com.qualavo.health.ui.shop.address;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDesViewModel_Factory implements Factory<AddressDesViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public AddressDesViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public AddressDesViewModel get() {
    // The repository is looked up again on every call. Whether callers share one instance depends
    // on how ShopRepository is bound.
    return newInstance(shopRepositoryProvider.get());
  }

  public static AddressDesViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new AddressDesViewModel_Factory(shopRepositoryProvider);
  }

  public static AddressDesViewModel newInstance(ShopRepository shopRepository) {
    return new AddressDesViewModel(shopRepository);
  }
}
