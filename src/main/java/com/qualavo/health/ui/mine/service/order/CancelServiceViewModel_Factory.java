/*
 * Builds CancelServiceViewModel instances for Dagger from two providers, one for OSSRepository and
 * one for PeopleServiceRepository. get() draws one value from each provider and passes both to
 * newInstance, which calls the constructor.
 */
package com.qualavo.health.ui.mine.service.order;

import com.qualavo.health.repository.OSSRepository;
import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelServiceViewModel_Factory implements Factory<CancelServiceViewModel> {
  private final Provider<OSSRepository> ossRepositoryProvider;

  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public CancelServiceViewModel_Factory(Provider<OSSRepository> ossRepositoryProvider,
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.ossRepositoryProvider = ossRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public CancelServiceViewModel get() {
    // Arguments follow the constructor order, with the OSS repository first. Each call constructs
    // a fresh view model.
    return newInstance(ossRepositoryProvider.get(), serviceRepositoryProvider.get());
  }

  public static CancelServiceViewModel_Factory create(Provider<OSSRepository> ossRepositoryProvider,
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new CancelServiceViewModel_Factory(ossRepositoryProvider, serviceRepositoryProvider);
  }

  // Builds a view model directly from the repositories it is given, without going through the
  // providers.
  public static CancelServiceViewModel newInstance(OSSRepository ossRepository,
      PeopleServiceRepository serviceRepository) {
    return new CancelServiceViewModel(ossRepository, serviceRepository);
  }
}
