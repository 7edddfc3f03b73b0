/*
 * Builds ApplyCommunityViewModel instances for Dagger. Each get call takes a
 * PeopleServiceRepository from the stored provider and passes it through newInstance to the view
 * model's constructor.
 */
package com.qualavo.health.ui.mine.service.auth;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyCommunityViewModel_Factory implements Factory<ApplyCommunityViewModel> {
  // The repository is resolved only when get runs, not when the factory is created.
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public ApplyCommunityViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public ApplyCommunityViewModel get() {
    return newInstance(serviceRepositoryProvider.get());
  }

  public static ApplyCommunityViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new ApplyCommunityViewModel_Factory(serviceRepositoryProvider);
  }

  // Builds the view model from a repository that has already been resolved. Both get and direct
  // callers use this single construction path.
  public static ApplyCommunityViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new ApplyCommunityViewModel(serviceRepository);
  }
}
