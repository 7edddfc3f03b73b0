/*
 * Builds CommonRecordViewModel instances for Dagger from two repository providers, one for
 * HealthBPRepository and one for HealthBSRepository. create stores both providers in a new
 * factory. Each get asks both providers for a repository and hands the pair to newInstance, so
 * every get call constructs a new view model.
 */
package com.qualavo.health.ui.health.record;

import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.HealthBSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRecordViewModel_Factory implements Factory<CommonRecordViewModel> {
  private final Provider<HealthBPRepository> bpRepositoryProvider;

  private final Provider<HealthBSRepository> bsRepositoryProvider;

  public CommonRecordViewModel_Factory(Provider<HealthBPRepository> bpRepositoryProvider,
      Provider<HealthBSRepository> bsRepositoryProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.bsRepositoryProvider = bsRepositoryProvider;
  }

  @Override
  public CommonRecordViewModel get() {
    // The bp repository goes first and the bs repository second, matching the order of the
    // CommonRecordViewModel constructor's parameters.
    return newInstance(bpRepositoryProvider.get(), bsRepositoryProvider.get());
  }

  public static CommonRecordViewModel_Factory create(
      Provider<HealthBPRepository> bpRepositoryProvider,
      Provider<HealthBSRepository> bsRepositoryProvider) {
    return new CommonRecordViewModel_Factory(bpRepositoryProvider, bsRepositoryProvider);
  }

  /**
   * Can be called directly with existing repositories, without going through providers; the
   * argument order is the same as in get.
   */
  public static CommonRecordViewModel newInstance(HealthBPRepository bpRepository,
      HealthBSRepository bsRepository) {
    return new CommonRecordViewModel(bpRepository, bsRepository);
  }
}
