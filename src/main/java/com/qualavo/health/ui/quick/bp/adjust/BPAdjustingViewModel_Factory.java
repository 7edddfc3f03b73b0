/*
 * Builds BPAdjustingViewModel instances for Dagger. The factory stores providers for
 * UserRepository, HealthBPRepository and CommonGetRepository. get() resolves each provider once
 * and passes the three results to newInstance, which forwards them to the constructor in exactly
 * that order.
 */
package com.qualavo.health.ui.quick.bp.adjust;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BPAdjustingViewModel_Factory implements Factory<BPAdjustingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HealthBPRepository> healthBPRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public BPAdjustingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.healthBPRepositoryProvider = healthBPRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public BPAdjustingViewModel get() {
    // Every call produces a fresh view model from freshly resolved providers. The argument order
    // must mirror the BPAdjustingViewModel constructor, or the code will not compile.
    return newInstance(userRepositoryProvider.get(), healthBPRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  /**
   * Static entry point used during graph wiring. It only captures the providers, so no repository
   * is obtained until get() is called.
   */
  public static BPAdjustingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new BPAdjustingViewModel_Factory(userRepositoryProvider, healthBPRepositoryProvider, commonGetRepositoryProvider);
  }

  public static BPAdjustingViewModel newInstance(UserRepository userRepository,
      HealthBPRepository healthBPRepository, CommonGetRepository commonGetRepository) {
    return new BPAdjustingViewModel(userRepository, healthBPRepository, commonGetRepository);
  }
}
