/*
 * Builds HRCheckingViewModel instances for Dagger from three repository providers. The constructor
 * and create only store the providers. Each get call pulls one value from every provider, in the
 * fixed order HR repository, general health repository, common-get repository, and passes them to
 * newInstance, which calls the view model constructor directly. Whether two view models share the
 * same repository objects depends on how those providers are scoped, not on this class.
 */
package com.qualavo.health.ui.quick.hr;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthHRRepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HRCheckingViewModel_Factory implements Factory<HRCheckingViewModel> {
  private final Provider<HealthHRRepository> healthHRRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public HRCheckingViewModel_Factory(Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.healthHRRepositoryProvider = healthHRRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  /**
   * Providers are asked at call time, not at construction, so repositories are resolved lazily and
   * once for each view model built.
   */
  @Override
  public HRCheckingViewModel get() {
    return newInstance(healthHRRepositoryProvider.get(), healthRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static HRCheckingViewModel_Factory create(
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new HRCheckingViewModel_Factory(healthHRRepositoryProvider, healthRepositoryProvider, commonGetRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three repositories; the argument
   * order must match the view model constructor.
   */
  public static HRCheckingViewModel newInstance(HealthHRRepository healthHRRepository,
      HealthRepository healthRepository, CommonGetRepository commonGetRepository) {
    return new HRCheckingViewModel(healthHRRepository, healthRepository, commonGetRepository);
  }
}
