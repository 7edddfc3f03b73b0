/*
 * Constructs PersonalAuthViewModel for Dagger. Each get call pulls a PeopleServiceRepository from
 * the provider and passes it through newInstance to the view model's constructor.
 */
package com.qualavo.health.ui.mine.service.auth;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalAuthViewModel_Factory implements Factory<PersonalAuthViewModel> {
  // The repository is resolved at each get call, not when this factory is created.
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public PersonalAuthViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public PersonalAuthViewModel get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static PersonalAuthViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new PersonalAuthViewModel_Factory(serviceRepositoryProvider);
  }

  // Builds the view model from an already-resolved repository. get delegates here, so there is one
  // construction path.
  public static PersonalAuthViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new PersonalAuthViewModel(serviceRepository);
  }
}
