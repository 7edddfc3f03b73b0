/*
 * Builds PeopleServicesViewModel for Dagger from a provider of PeopleServiceRepository. get()
 * resolves that provider and hands the repository to newInstance, which runs the constructor.
 * create() is the static way to wrap a provider.
 */
package com.qualavo.health.ui.mine.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleServicesViewModel_Factory implements Factory<PeopleServicesViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public PeopleServicesViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public PeopleServicesViewModel get() {
    // The repository is fetched at each call, so each view model receives whatever instance the
    // provider returns at that moment.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static PeopleServicesViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new PeopleServicesViewModel_Factory(serviceRepositoryProvider);
  }

  public static PeopleServicesViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new PeopleServicesViewModel(serviceRepository);
  }
}
