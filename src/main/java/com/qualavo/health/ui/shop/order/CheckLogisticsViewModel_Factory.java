/*
 * Supplies CheckLogisticsViewModel instances to Dagger, backed by a CommonGetRepository rather
 * than ShopRepository. get pulls the repository from the stored provider and passes it to
 * newInstance, which calls the constructor directly, so each get returns a new view model.
 */
package com.qualavo.health.ui.shop.order;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLogisticsViewModel_Factory implements Factory<CheckLogisticsViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public CheckLogisticsViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public CheckLogisticsViewModel get() {
    // The repository is fetched on every call. Whether view models share one instance depends on
    // the provider's scope, not on this factory.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static CheckLogisticsViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new CheckLogisticsViewModel_Factory(commonGetRepositoryProvider);
  }

  public static CheckLogisticsViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new CheckLogisticsViewModel(commonGetRepository);
  }
}
