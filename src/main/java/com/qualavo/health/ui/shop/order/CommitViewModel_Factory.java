/*
 * Supplies CommitViewModel instances to Dagger from two providers, one for OSSRepository and one
 * for ShopRepository. get resolves both and passes them to newInstance, which calls the
 * constructor directly. create only wraps the two providers in a new factory.
 */
package com.qualavo.health.ui.shop.order;

import com.qualavo.health.repository.OSSRepository;
import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitViewModel_Factory implements Factory<CommitViewModel> {
  private final Provider<OSSRepository> ossRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public CommitViewModel_Factory(Provider<OSSRepository> ossRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.ossRepositoryProvider = ossRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public CommitViewModel get() {
    // Both providers are resolved anew on every call, ossRepositoryProvider first. Each get
    // therefore builds a separate view model, and any sharing of repositories comes from the
    // providers' scopes.
    return newInstance(ossRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static CommitViewModel_Factory create(Provider<OSSRepository> ossRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new CommitViewModel_Factory(ossRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * This static path bypasses the providers, so callers must supply both repositories themselves,
   * in this order: OSSRepository, then ShopRepository.
   */
  public static CommitViewModel newInstance(OSSRepository ossRepository,
      ShopRepository shopRepository) {
    return new CommitViewModel(ossRepository, shopRepository);
  }
}
