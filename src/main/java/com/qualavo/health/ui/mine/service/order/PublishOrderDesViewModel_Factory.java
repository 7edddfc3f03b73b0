/*
 * Builds PublishOrderDesViewModel instances for Dagger. The factory holds a provider of
 * PeopleServiceRepository, and each get() pulls a repository from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.qualavo.health.ui.mine.service.order;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishOrderDesViewModel_Factory implements Factory<PublishOrderDesViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public PublishOrderDesViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public PublishOrderDesViewModel get() {
    // A new view model is constructed on every call. Whether the repository is shared depends on
    // the provider's own binding.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static PublishOrderDesViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new PublishOrderDesViewModel_Factory(serviceRepositoryProvider);
  }

  // Skips the provider and builds the view model from a repository passed in directly.
  public static PublishOrderDesViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new PublishOrderDesViewModel(serviceRepository);
  }
}
