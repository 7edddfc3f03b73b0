/*
 * Builds SleepCheckViewModel instances for Dagger from a provider of CommonGetRepository. create
 * wraps the provider in a new factory. Each get then pulls a repository from that provider and
 * passes it to newInstance, so every get call constructs a fresh view model.
 */
package com.qualavo.health.ui.health.sleep;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepCheckViewModel_Factory implements Factory<SleepCheckViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public SleepCheckViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public SleepCheckViewModel get() {
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static SleepCheckViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new SleepCheckViewModel_Factory(commonGetRepositoryProvider);
  }

  /**
   * Can be called directly with an existing repository, without going through a provider.
   */
  public static SleepCheckViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new SleepCheckViewModel(commonGetRepository);
  }
}
