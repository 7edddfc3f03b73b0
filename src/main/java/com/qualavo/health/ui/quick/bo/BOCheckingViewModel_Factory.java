/*
 * Builds BOCheckingViewModel instances for Dagger. The factory keeps a Provider for each of
 * HealthBORepository, CommonGetRepository and HealthRepository. get() pulls one value from each
 * provider and hands all three to newInstance, which calls the constructor in that argument order.
 */
package com.qualavo.health.ui.quick.bo;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBORepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BOCheckingViewModel_Factory implements Factory<BOCheckingViewModel> {
  private final Provider<HealthBORepository> healthBORepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  public BOCheckingViewModel_Factory(Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    this.healthBORepositoryProvider = healthBORepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
  }

  @Override
  public BOCheckingViewModel get() {
    // Each call resolves all three providers again and returns a new view model. The argument
    // order must match the BOCheckingViewModel constructor, or the code will not compile.
    return newInstance(healthBORepositoryProvider.get(), commonGetRepositoryProvider.get(), healthRepositoryProvider.get());
  }

  /**
   * Static entry point used when the graph is wired. It only stores the providers, so no
   * repository is requested until get() runs.
   */
  public static BOCheckingViewModel_Factory create(
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    return new BOCheckingViewModel_Factory(healthBORepositoryProvider, commonGetRepositoryProvider, healthRepositoryProvider);
  }

  public static BOCheckingViewModel newInstance(HealthBORepository healthBORepository,
      CommonGetRepository commonGetRepository, HealthRepository healthRepository) {
    return new BOCheckingViewModel(healthBORepository, commonGetRepository, healthRepository);
  }
}
