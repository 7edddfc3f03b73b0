/*
 * Creates CommentDesViewModel objects for Dagger: get() fetches a ShopRepository from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package com.qualavo.health.ui.shop.goods;

import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDesViewModel_Factory implements Factory<CommentDesViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public CommentDesViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * Calls the provider on every request, so every call returns a new view model; whether
   * repositories repeat depends on the provider.
   */
  @Override
  public CommentDesViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static CommentDesViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new CommentDesViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository in hand.
   */
  public static CommentDesViewModel newInstance(ShopRepository shopRepository) {
    return new CommentDesViewModel(shopRepository);
  }
}
