/*
 * Dagger factory for MainViewModel: it keeps a repository provider and, on each get call, asks it
 * for a CommonGetRepository and passes that to a new view model.
 */
package com.qualavo.health;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public MainViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new MainViewModel_Factory(commonGetRepositoryProvider);
  }

  /**
   * Builds the view model directly from a given repository, with no provider involved.
   */
  public static MainViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new MainViewModel(commonGetRepository);
  }
}
