/*
 * Builds CommonHRViewModel instances for Dagger. get() asks the stored provider for a
 * HealthHRRepository and passes it to newInstance, so each call returns a new view model.
 */
package com.qualavo.health.ui.health.hr;

import com.qualavo.health.repository.HealthHRRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonHRViewModel_Factory implements Factory<CommonHRViewModel> {
  /**
   * This provider is queried on each get() call rather than at construction, so the repository is
   * resolved only when a view model is requested.
   */
  private final Provider<HealthHRRepository> hrRepositoryProvider;

  public CommonHRViewModel_Factory(Provider<HealthHRRepository> hrRepositoryProvider) {
    this.hrRepositoryProvider = hrRepositoryProvider;
  }

  @Override
  public CommonHRViewModel get() {
    return newInstance(hrRepositoryProvider.get());
  }

  public static CommonHRViewModel_Factory create(
      Provider<HealthHRRepository> hrRepositoryProvider) {
    return new CommonHRViewModel_Factory(hrRepositoryProvider);
  }

  public static CommonHRViewModel newInstance(HealthHRRepository hrRepository) {
    return new CommonHRViewModel(hrRepository);
  }
}
