/*
 * Constructs BreathCheckViewModel for Dagger. It takes its single dependency, a
 * CommonGetRepository, from a provider held since the factory was built.
 */
package com.qualavo.health.ui.health.breath;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreathCheckViewModel_Factory implements Factory<BreathCheckViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public BreathCheckViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public BreathCheckViewModel get() {
    // The repository is fetched at call time, not when the factory is built, and each call returns
    // a new view model.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static BreathCheckViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    // Wraps the provider without resolving it.
    return new BreathCheckViewModel_Factory(commonGetRepositoryProvider);
  }

  public static BreathCheckViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new BreathCheckViewModel(commonGetRepository);
  }
}
