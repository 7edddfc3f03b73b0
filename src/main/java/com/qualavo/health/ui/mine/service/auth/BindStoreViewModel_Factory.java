/*
 * Produces BindStoreViewModel for Dagger. Each get fetches a PeopleServiceRepository from the
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.qualavo.health.ui.mine.service.auth;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindStoreViewModel_Factory implements Factory<BindStoreViewModel> {
  // Fetched on demand in get, so no repository is resolved when the factory is built.
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public BindStoreViewModel_Factory(Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public BindStoreViewModel get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static BindStoreViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new BindStoreViewModel_Factory(serviceRepositoryProvider);
  }

  // Single construction path, reached from get or called directly with a resolved repository.
  public static BindStoreViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new BindStoreViewModel(serviceRepository);
  }
}
