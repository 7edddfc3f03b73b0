/*
 * Creates BSCheckViewModel instances, pulling a HealthBSRepository from the held provider on every
 * get call; create and newInstance let callers build either the factory or the view model
 * directly.
 */
package com.qualavo.health.ui.health.bs;

import com.qualavo.health.repository.HealthBSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BSCheckViewModel_Factory implements Factory<BSCheckViewModel> {
  private final Provider<HealthBSRepository> bsRepositoryProvider;

  public BSCheckViewModel_Factory(Provider<HealthBSRepository> bsRepositoryProvider) {
    this.bsRepositoryProvider = bsRepositoryProvider;
  }

  @Override
  public BSCheckViewModel get() {
    // The provider is asked afresh each time, so whether the repository is shared depends on its
    // binding, not on this factory.
    return newInstance(bsRepositoryProvider.get());
  }

  public static BSCheckViewModel_Factory create(
      Provider<HealthBSRepository> bsRepositoryProvider) {
    return new BSCheckViewModel_Factory(bsRepositoryProvider);
  }

  public static BSCheckViewModel newInstance(HealthBSRepository bsRepository) {
    return new BSCheckViewModel(bsRepository);
  }
}
