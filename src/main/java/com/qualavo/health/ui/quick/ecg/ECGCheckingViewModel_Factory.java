/*
 * Builds ECGCheckingViewModel instances for Dagger from three repository providers. The
 * constructor and create() only store the providers. Each get() call pulls one
 * HealthECGRepository, one CommonGetRepository and one HealthRepository and hands them to
 * newInstance, which calls the view-model constructor. Every get() therefore returns a new view
 * model, while whether the repositories are shared depends on how their providers are scoped.
 */
package com.qualavo.health.ui.quick.ecg;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthECGRepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECGCheckingViewModel_Factory implements Factory<ECGCheckingViewModel> {
  private final Provider<HealthECGRepository> healthECGRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  public ECGCheckingViewModel_Factory(Provider<HealthECGRepository> healthECGRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    this.healthECGRepositoryProvider = healthECGRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
  }

  @Override
  public ECGCheckingViewModel get() {
    // The argument order must match the ECGCheckingViewModel constructor: the ECG repository, then
    // the common-get repository, then the health repository.
    return newInstance(healthECGRepositoryProvider.get(), commonGetRepositoryProvider.get(), healthRepositoryProvider.get());
  }

  public static ECGCheckingViewModel_Factory create(
      Provider<HealthECGRepository> healthECGRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    return new ECGCheckingViewModel_Factory(healthECGRepositoryProvider, commonGetRepositoryProvider, healthRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three repositories.
   */
  public static ECGCheckingViewModel newInstance(HealthECGRepository healthECGRepository,
      CommonGetRepository commonGetRepository, HealthRepository healthRepository) {
    return new ECGCheckingViewModel(healthECGRepository, commonGetRepository, healthRepository);
  }
}
