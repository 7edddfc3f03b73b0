/*
 * Builds VsmHRCheckViewModel instances for Dagger. Each get() call resolves a CommonGetRepository
 * from the stored provider and passes it to newInstance, producing a fresh view model every time.
 */
package com.qualavo.health.ui.health.hr;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VsmHRCheckViewModel_Factory implements Factory<VsmHRCheckViewModel> {
  /**
   * This provider is held rather than resolved at construction. The repository is fetched only
   * when get() runs, once per view model.
   */
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public VsmHRCheckViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public VsmHRCheckViewModel get() {
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static VsmHRCheckViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new VsmHRCheckViewModel_Factory(commonGetRepositoryProvider);
  }

  public static VsmHRCheckViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new VsmHRCheckViewModel(commonGetRepository);
  }
}
