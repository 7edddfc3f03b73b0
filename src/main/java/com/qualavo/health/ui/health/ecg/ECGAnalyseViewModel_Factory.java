/*
 * Creates ECGAnalyseViewModel instances, pulling a CommonGetRepository from the held provider on
 * every get call; create and newInstance let callers build either the factory or the view model
 * directly.
 */
package com.qualavo.health.ui.health.ecg;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ECGAnalyseViewModel_Factory implements Factory<ECGAnalyseViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public ECGAnalyseViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public ECGAnalyseViewModel get() {
    // The provider is asked afresh each time, so whether the repository is shared depends on its
    // binding, not on this factory.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static ECGAnalyseViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new ECGAnalyseViewModel_Factory(commonGetRepositoryProvider);
  }

  public static ECGAnalyseViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new ECGAnalyseViewModel(commonGetRepository);
  }
}
