/*
 * Builds VipViewModel instances for Dagger. The factory holds a Provider for CommonGetRepository,
 * and each get() asks it for a repository and passes that to the VipViewModel constructor through
 * newInstance.
 */
package com.qualavo.health.ui.mine.vip;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipViewModel_Factory implements Factory<VipViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public VipViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public VipViewModel get() {
    // Returns a new view model on every call; whether the repository instance is shared depends on
    // the provider passed in.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static VipViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new VipViewModel_Factory(commonGetRepositoryProvider);
  }

  /**
   * Lets a caller build the view model straight from a repository it already holds, without going
   * through a provider.
   */
  public static VipViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new VipViewModel(commonGetRepository);
  }
}
