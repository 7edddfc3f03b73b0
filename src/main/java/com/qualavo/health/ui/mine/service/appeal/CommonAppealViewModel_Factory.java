/*
 * Produces CommonAppealViewModel for Dagger. get() obtains a PeopleServiceRepository from the
 * stored provider and forwards it to newInstance, which invokes the constructor. The static
 * create() wraps a provider in a new factory.
 */
package com.qualavo.health.ui.mine.service.appeal;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonAppealViewModel_Factory implements Factory<CommonAppealViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public CommonAppealViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public CommonAppealViewModel get() {
    // The provider is consulted on every get(), so each view model is built with the repository
    // returned at that call.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static CommonAppealViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new CommonAppealViewModel_Factory(serviceRepositoryProvider);
  }

  public static CommonAppealViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new CommonAppealViewModel(serviceRepository);
  }
}
