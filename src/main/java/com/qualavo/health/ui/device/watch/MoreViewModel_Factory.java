/*
 * Builds MoreViewModel instances for Dagger from one CommonGetRepository provider. On each call,
 * get takes a repository from that provider and passes it through newInstance to the constructor.
 * create returns a new factory per call because every factory holds its own provider.
 */
package com.qualavo.health.ui.device.watch;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public MoreViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new MoreViewModel_Factory(commonGetRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, without a
   * provider.
   */
  public static MoreViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new MoreViewModel(commonGetRepository);
  }
}
