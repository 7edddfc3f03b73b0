/*
 * Produces RefundAndReturnsViewModel objects for Dagger. get obtains a ShopRepository from the
 * provider stored at construction and passes it to newInstance, which runs the constructor, so
 * each get returns a distinct view model.
 */
package com.qualavo.health.ui.shop.after;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundAndReturnsViewModel_Factory implements Factory<RefundAndReturnsViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public RefundAndReturnsViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public RefundAndReturnsViewModel get() {
    // The repository comes from the provider on every call. Its scope, not this factory, decides
    // whether instances are shared.
    return newInstance(shopRepositoryProvider.get());
  }

  public static RefundAndReturnsViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new RefundAndReturnsViewModel_Factory(shopRepositoryProvider);
  }

  public static RefundAndReturnsViewModel newInstance(ShopRepository shopRepository) {
    return new RefundAndReturnsViewModel(shopRepository);
  }
}
