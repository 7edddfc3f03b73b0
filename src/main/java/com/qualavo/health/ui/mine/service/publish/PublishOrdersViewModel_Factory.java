/*
 * Builds PublishOrdersViewModel instances for Dagger. get() takes a PeopleServiceRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance can be called directly by code that already holds a
 * repository.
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
public final class PublishOrdersViewModel_Factory implements Factory<PublishOrdersViewModel> {
  // Kept as a provider rather than a repository so that the repository is fetched only when a view
  // model is actually requested.
  private final Provider<PeopleServiceRepository> peopleServiceRepositoryProvider;

  public PublishOrdersViewModel_Factory(
      Provider<PeopleServiceRepository> peopleServiceRepositoryProvider) {
    this.peopleServiceRepositoryProvider = peopleServiceRepositoryProvider;
  }

  @Override
  public PublishOrdersViewModel get() {
    // Every call yields a new view model, and it asks the provider again each time, so whether
    // repositories are shared depends only on the provider's binding.
    return newInstance(peopleServiceRepositoryProvider.get());
  }

  public static PublishOrdersViewModel_Factory create(
      Provider<PeopleServiceRepository> peopleServiceRepositoryProvider) {
    return new PublishOrdersViewModel_Factory(peopleServiceRepositoryProvider);
  }

  public static PublishOrdersViewModel newInstance(PeopleServiceRepository peopleServiceRepository) {
    return new PublishOrdersViewModel(peopleServiceRepository);
  }
}
