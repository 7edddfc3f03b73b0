/*
 * Builds BPCheckingViewModel instances for Dagger. The factory keeps a Provider for each of
 * HealthBPRepository, CommonGetRepository and HealthRepository. get() takes one value from each
 * provider and hands them to newInstance, which calls the constructor with the arguments in that
 * order.
 */
package com.qualavo.health.ui.quick.bp.check;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BPCheckingViewModel_Factory implements Factory<BPCheckingViewModel> {
  private final Provider<HealthBPRepository> healthBPRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  public BPCheckingViewModel_Factory(Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    this.healthBPRepositoryProvider = healthBPRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
  }

  @Override
  public BPCheckingViewModel get() {
    // Each call resolves all three providers again and returns a new view model. The argument
    // order must follow the BPCheckingViewModel constructor, or the code will not compile.
    return newInstance(healthBPRepositoryProvider.get(), commonGetRepositoryProvider.get(), healthRepositoryProvider.get());
  }

  /**
   * Static entry point used when the graph is wired. It only records the providers, so no
   * repository is requested until get() runs.
   */
  public static BPCheckingViewModel_Factory create(
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    return new BPCheckingViewModel_Factory(healthBPRepositoryProvider, commonGetRepositoryProvider, healthRepositoryProvider);
  }

  public static BPCheckingViewModel newInstance(HealthBPRepository healthBPRepository,
      CommonGetRepository commonGetRepository, HealthRepository healthRepository) {
    return new BPCheckingViewModel(healthBPRepository, commonGetRepository, healthRepository);
  }
}
