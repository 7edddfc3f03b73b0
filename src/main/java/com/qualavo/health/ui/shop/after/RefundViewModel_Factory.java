/*
 * Creates RefundViewModel objects for Dagger. get takes a ShopRepository from the stored provider
 * and passes it to newInstance, which calls the constructor, so every get returns a new view
 * model.
 */
package com.qualavo.health.ui.shop.after;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public RefundViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public RefundViewModel get() {
    // The repository is requested anew on each call and is never cached here.
    return newInstance(shopRepositoryProvider.get());
  }

  public static RefundViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new RefundViewModel_Factory(shopRepositoryProvider);
  }

  public static RefundViewModel newInstance(ShopRepository shopRepository) {
    return new RefundViewModel(shopRepository);
  }
}
