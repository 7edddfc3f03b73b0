/*
 * Builds ServiceAppealViewModel for Dagger. get() resolves a PeopleServiceRepository from the
 * stored provider and gives it to newInstance, which calls the view model constructor. The static
 * create() builds a factory around the provider passed in.
 */
package com.qualavo.health.ui.mine.service.appeal;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAppealViewModel_Factory implements Factory<ServiceAppealViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public ServiceAppealViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public ServiceAppealViewModel get() {
    // The provider is queried again at each call, so repeated get() calls return separate view
    // models, each holding whatever repository the provider returned at the time.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static ServiceAppealViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new ServiceAppealViewModel_Factory(serviceRepositoryProvider);
  }

  public static ServiceAppealViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new ServiceAppealViewModel(serviceRepository);
  }
}
