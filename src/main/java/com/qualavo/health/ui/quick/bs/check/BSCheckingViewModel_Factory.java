/*
 * Builds BSCheckingViewModel instances for Dagger from three repository providers. The constructor
 * and create() only store the providers. Each get() call pulls one HealthBSRepository, one
 * CommonGetRepository and one HealthRepository and hands them to newInstance, which calls the
 * view-model constructor. Every get() therefore returns a new view model, while whether the
 * repositories are shared depends on how their providers are scoped.
 */
package com.qualavo.health.ui.quick.bs.check;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBSRepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BSCheckingViewModel_Factory implements Factory<BSCheckingViewModel> {
  private final Provider<HealthBSRepository> healthBSRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  public BSCheckingViewModel_Factory(Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    this.healthBSRepositoryProvider = healthBSRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
  }

  @Override
  public BSCheckingViewModel get() {
    // The argument order must match the BSCheckingViewModel constructor: the BS repository, then
    // the common-get repository, then the health repository.
    return newInstance(healthBSRepositoryProvider.get(), commonGetRepositoryProvider.get(), healthRepositoryProvider.get());
  }

  public static BSCheckingViewModel_Factory create(
      Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    return new BSCheckingViewModel_Factory(healthBSRepositoryProvider, commonGetRepositoryProvider, healthRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three repositories.
   */
  public static BSCheckingViewModel newInstance(HealthBSRepository healthBSRepository,
      CommonGetRepository commonGetRepository, HealthRepository healthRepository) {
    return new BSCheckingViewModel(healthBSRepository, commonGetRepository, healthRepository);
  }
}
