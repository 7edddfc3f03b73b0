/*
 * Builds SearchServiceViewModel instances for Dagger. The factory keeps a Provider for
 * PeopleServiceRepository; each get call asks that provider for a repository and passes it to
 * newInstance, which calls the view model constructor directly.
 */
package com.qualavo.health.ui.mine.service.search;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchServiceViewModel_Factory implements Factory<SearchServiceViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public SearchServiceViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public SearchServiceViewModel get() {
    // Every call constructs a fresh view model; whether the repository itself is shared depends on
    // how its provider is scoped.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static SearchServiceViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new SearchServiceViewModel_Factory(serviceRepositoryProvider);
  }

  public static SearchServiceViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new SearchServiceViewModel(serviceRepository);
  }
}
