/*
 * Produces BPCheckViewModel objects for Dagger from a provider of HealthBPRepository, and resolves
 * the repository only when get is called.
 */
package com.qualavo.health.ui.health.bp.check;

import com.qualavo.health.repository.HealthBPRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BPCheckViewModel_Factory implements Factory<BPCheckViewModel> {
  private final Provider<HealthBPRepository> bpRepositoryProvider;

  public BPCheckViewModel_Factory(Provider<HealthBPRepository> bpRepositoryProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
  }

  @Override
  public BPCheckViewModel get() {
    // No caching here: every call reads the provider again and constructs a fresh view model.
    return newInstance(bpRepositoryProvider.get());
  }

  public static BPCheckViewModel_Factory create(
      Provider<HealthBPRepository> bpRepositoryProvider) {
    return new BPCheckViewModel_Factory(bpRepositoryProvider);
  }

  /**
   * Lets callers build the view model from a repository they have already resolved.
   */
  public static BPCheckViewModel newInstance(HealthBPRepository bpRepository) {
    return new BPCheckViewModel(bpRepository);
  }
}
