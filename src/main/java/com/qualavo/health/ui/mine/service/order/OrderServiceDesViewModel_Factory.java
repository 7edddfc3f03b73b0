/*
 * Builds OrderServiceDesViewModel instances for Dagger. get() takes a PeopleServiceRepository from
 * the stored provider and hands it to newInstance, which calls the view model constructor.
 */
package com.qualavo.health.ui.mine.service.order;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderServiceDesViewModel_Factory implements Factory<OrderServiceDesViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public OrderServiceDesViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public OrderServiceDesViewModel get() {
    // A new view model is built on every call. Whether the repository is shared depends on the
    // provider's binding.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static OrderServiceDesViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new OrderServiceDesViewModel_Factory(serviceRepositoryProvider);
  }

  // Builds the view model straight from a repository argument, skipping the provider.
  public static OrderServiceDesViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new OrderServiceDesViewModel(serviceRepository);
  }
}
