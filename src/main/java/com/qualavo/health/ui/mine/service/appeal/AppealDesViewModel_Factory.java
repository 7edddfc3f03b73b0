/*
 * Creates AppealDesViewModel for Dagger from a PeopleServiceRepository provider. get() resolves
 * the provider and passes the result to newInstance, which calls the constructor. create() builds
 * a factory around a provider.
 */
package com.qualavo.health.ui.mine.service.appeal;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealDesViewModel_Factory implements Factory<AppealDesViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public AppealDesViewModel_Factory(Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public AppealDesViewModel get() {
    // No caching happens here: each get() pulls from the provider and returns a new view model.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static AppealDesViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new AppealDesViewModel_Factory(serviceRepositoryProvider);
  }

  public static AppealDesViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new AppealDesViewModel(serviceRepository);
  }
}
