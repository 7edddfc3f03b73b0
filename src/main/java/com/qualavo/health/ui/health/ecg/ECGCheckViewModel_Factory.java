/*
 * Creates ECGCheckViewModel instances from two providers, one for a HealthRepository and one for a
 * HealthECGRepository, both read on every get call; create and newInstance let callers build
 * either the factory or the view model directly.
 */
package com.qualavo.health.ui.health.ecg;

import com.qualavo.health.repository.HealthECGRepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECGCheckViewModel_Factory implements Factory<ECGCheckViewModel> {
  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<HealthECGRepository> ecgRepositoryProvider;

  public ECGCheckViewModel_Factory(Provider<HealthRepository> healthRepositoryProvider,
      Provider<HealthECGRepository> ecgRepositoryProvider) {
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.ecgRepositoryProvider = ecgRepositoryProvider;
  }

  @Override
  public ECGCheckViewModel get() {
    // Arguments follow the constructor order, health repository first and ECG repository second;
    // each provider is asked afresh, so sharing depends on their bindings.
    return newInstance(healthRepositoryProvider.get(), ecgRepositoryProvider.get());
  }

  public static ECGCheckViewModel_Factory create(
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<HealthECGRepository> ecgRepositoryProvider) {
    return new ECGCheckViewModel_Factory(healthRepositoryProvider, ecgRepositoryProvider);
  }

  public static ECGCheckViewModel newInstance(HealthRepository healthRepository,
      HealthECGRepository ecgRepository) {
    return new ECGCheckViewModel(healthRepository, ecgRepository);
  }
}
