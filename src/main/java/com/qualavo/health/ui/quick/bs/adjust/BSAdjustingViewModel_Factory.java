/*
 * Builds BSAdjustingViewModel instances for Dagger from two repository providers. The constructor
 * and create() only store the providers. Each get() call asks both providers for a repository and
 * passes the pair to newInstance, which calls the view-model constructor. Every call therefore
 * yields a new view model, while whether the repositories are shared depends on how their
 * providers are scoped.
 */
package com.qualavo.health.ui.quick.bs.adjust;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BSAdjustingViewModel_Factory implements Factory<BSAdjustingViewModel> {
  private final Provider<HealthBSRepository> healthBSRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public BSAdjustingViewModel_Factory(Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.healthBSRepositoryProvider = healthBSRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public BSAdjustingViewModel get() {
    // Providers are read in the constructor's parameter order: HealthBSRepository first, then
    // CommonGetRepository.
    return newInstance(healthBSRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static BSAdjustingViewModel_Factory create(
      Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new BSAdjustingViewModel_Factory(healthBSRepositoryProvider, commonGetRepositoryProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both repositories.
   */
  public static BSAdjustingViewModel newInstance(HealthBSRepository healthBSRepository,
      CommonGetRepository commonGetRepository) {
    return new BSAdjustingViewModel(healthBSRepository, commonGetRepository);
  }
}
