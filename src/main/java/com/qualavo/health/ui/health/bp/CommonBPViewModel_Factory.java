/*
 * Builds CommonBPViewModel instances for Dagger by taking a HealthBPRepository from its provider
 * and handing it to the constructor.
 */
package com.qualavo.health.ui.health.bp;

import com.qualavo.health.repository.HealthBPRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonBPViewModel_Factory implements Factory<CommonBPViewModel> {
  private final Provider<HealthBPRepository> bpRepositoryProvider;

  public CommonBPViewModel_Factory(Provider<HealthBPRepository> bpRepositoryProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
  }

  @Override
  public CommonBPViewModel get() {
    // Asks the provider again on each call and constructs a new view model each time, so any reuse
    // of instances comes only from the provider's own scoping.
    return newInstance(bpRepositoryProvider.get());
  }

  public static CommonBPViewModel_Factory create(
      Provider<HealthBPRepository> bpRepositoryProvider) {
    return new CommonBPViewModel_Factory(bpRepositoryProvider);
  }

  public static CommonBPViewModel newInstance(HealthBPRepository bpRepository) {
    return new CommonBPViewModel(bpRepository);
  }
}
