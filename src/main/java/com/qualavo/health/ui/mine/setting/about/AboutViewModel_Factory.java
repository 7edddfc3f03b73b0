/*
 * Builds AboutViewModel instances for Dagger. The factory holds a Provider for CommonGetRepository
 * and, on each get call, obtains a repository from it and passes it to newInstance, which invokes
 * the constructor.
 */
package com.qualavo.health.ui.mine.setting.about;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public AboutViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    // A new view model comes back on every call; only the repository may be shared, depending on
    // its scope.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new AboutViewModel_Factory(commonGetRepositoryProvider);
  }

  public static AboutViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new AboutViewModel(commonGetRepository);
  }
}
