/*
 * Builds SearchGoodsViewModel instances for Dagger from a ShopRepository provider. get() asks the
 * provider for a repository on each call and hands it to newInstance, the one place the view
 * model's constructor is invoked; create() only wraps the provider.
 */
package com.qualavo.health.ui.shop.search;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGoodsViewModel_Factory implements Factory<SearchGoodsViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public SearchGoodsViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public SearchGoodsViewModel get() {
    // Whether each view model shares one repository depends on how the provider was bound, not on
    // this class.
    return newInstance(shopRepositoryProvider.get());
  }

  public static SearchGoodsViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new SearchGoodsViewModel_Factory(shopRepositoryProvider);
  }

  public static SearchGoodsViewModel newInstance(ShopRepository shopRepository) {
    return new SearchGoodsViewModel(shopRepository);
  }
}
