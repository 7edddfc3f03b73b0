/*
 * Builds CommitServiceViewModel instances for Dagger. get() takes a PeopleServiceRepository from
 * the stored provider and passes it to newInstance, which invokes the constructor.
 */
package com.qualavo.health.ui.mine.service.order;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommitServiceViewModel_Factory implements Factory<CommitServiceViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public CommitServiceViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public CommitServiceViewModel get() {
    // A fresh view model is constructed on every call.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static CommitServiceViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new CommitServiceViewModel_Factory(serviceRepositoryProvider);
  }

  // Builds the view model from a repository passed in directly, with no provider involved.
  public static CommitServiceViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new CommitServiceViewModel(serviceRepository);
  }
}
