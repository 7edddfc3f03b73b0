/*
 * Creates BPAdjustViewModel instances for Dagger. It holds one provider per repository and
 * resolves all three only when a view model is requested.
 */
package com.qualavo.health.ui.health.bp.adjust;

import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.HealthRepository;
import com.qualavo.health.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BPAdjustViewModel_Factory implements Factory<BPAdjustViewModel> {
  private final Provider<HealthBPRepository> bpRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BPAdjustViewModel_Factory(Provider<HealthBPRepository> bpRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BPAdjustViewModel get() {
    // Resolves the providers in bp, health, user order and passes them to the constructor in that
    // same order; each call yields a new view model.
    return newInstance(bpRepositoryProvider.get(), healthRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them yet.
   */
  public static BPAdjustViewModel_Factory create(Provider<HealthBPRepository> bpRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BPAdjustViewModel_Factory(bpRepositoryProvider, healthRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers so callers can pass repositories they already hold; the argument order
   * must match BPAdjustViewModel's constructor.
   */
  public static BPAdjustViewModel newInstance(HealthBPRepository bpRepository,
      HealthRepository healthRepository, UserRepository userRepository) {
    return new BPAdjustViewModel(bpRepository, healthRepository, userRepository);
  }
}
