/*
 * Creates CommonBSViewModel instances, pulling a HealthBSRepository from the held provider on
 * every get call; create and newInstance let callers build either the factory or the view model
 * directly.
 */
package com.qualavo.health.ui.health.bs;

import com.qualavo.health.repository.HealthBSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonBSViewModel_Factory implements Factory<CommonBSViewModel> {
  private final Provider<HealthBSRepository> bsRepositoryProvider;

  public CommonBSViewModel_Factory(Provider<HealthBSRepository> bsRepositoryProvider) {
    this.bsRepositoryProvider = bsRepositoryProvider;
  }

  @Override
  public CommonBSViewModel get() {
    // The provider is asked afresh each time, so whether the repository is shared depends on its
    // binding, not on this factory.
    return newInstance(bsRepositoryProvider.get());
  }

  public static CommonBSViewModel_Factory create(
      Provider<HealthBSRepository> bsRepositoryProvider) {
    return new CommonBSViewModel_Factory(bsRepositoryProvider);
  }

  public static CommonBSViewModel newInstance(HealthBSRepository bsRepository) {
    return new CommonBSViewModel(bsRepository);
  }
}
