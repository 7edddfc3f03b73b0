/*
 * Supplies AfterSalesHandleViewModel objects to Dagger. get requests a ShopRepository from the
 * provider given to the constructor and passes it to newInstance, which always builds a new view
 * model, so no instance is reused between calls.
 */
package com.qualavo.health.ui.shop.after;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterSalesHandleViewModel_Factory implements Factory<AfterSalesHandleViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public AfterSalesHandleViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public AfterSalesHandleViewModel get() {
    // The provider is queried again on each get, so this factory holds no repository of its own.
    return newInstance(shopRepositoryProvider.get());
  }

  public static AfterSalesHandleViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new AfterSalesHandleViewModel_Factory(shopRepositoryProvider);
  }

  public static AfterSalesHandleViewModel newInstance(ShopRepository shopRepository) {
    return new AfterSalesHandleViewModel(shopRepository);
  }
}
