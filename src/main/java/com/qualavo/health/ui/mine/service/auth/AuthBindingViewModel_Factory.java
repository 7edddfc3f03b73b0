/*
 * Creates AuthBindingViewModel for Dagger. On every get call it reads a PeopleServiceRepository
 * from the provider and forwards it through newInstance to the constructor.
 */
package com.qualavo.health.ui.mine.service.auth;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthBindingViewModel_Factory implements Factory<AuthBindingViewModel> {
  // The repository is looked up per get call rather than captured once at construction.
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public AuthBindingViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public AuthBindingViewModel get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static AuthBindingViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new AuthBindingViewModel_Factory(serviceRepositoryProvider);
  }

  // Shared construction path, used by get and by callers that already hold a repository.
  public static AuthBindingViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new AuthBindingViewModel(serviceRepository);
  }
}
