/*
 * Builds PublisherHomeViewModel instances for Dagger. get() takes a PeopleServiceRepository from
 * the stored provider and passes it to newInstance, which runs the constructor. create wraps a
 * provider in a new factory. newInstance builds a view model directly from an existing repository.
 */
package com.qualavo.health.ui.mine.service.publish;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublisherHomeViewModel_Factory implements Factory<PublisherHomeViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public PublisherHomeViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public PublisherHomeViewModel get() {
    // Each call constructs a separate view model and asks the provider again, so whether the
    // repository is shared depends on how the provider was bound.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static PublisherHomeViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new PublisherHomeViewModel_Factory(serviceRepositoryProvider);
  }

  // Lets callers that already hold a repository build the view model without going through a
  // provider.
  public static PublisherHomeViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new PublisherHomeViewModel(serviceRepository);
  }
}
