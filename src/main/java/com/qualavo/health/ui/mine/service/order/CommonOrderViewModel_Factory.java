/*
 * Builds CommonOrderViewModel instances for Dagger. get() pulls a PeopleServiceRepository from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.qualavo.health.ui.mine.service.order;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonOrderViewModel_Factory implements Factory<CommonOrderViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public CommonOrderViewModel_Factory(Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public CommonOrderViewModel get() {
    // Each call constructs a new view model.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static CommonOrderViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new CommonOrderViewModel_Factory(serviceRepositoryProvider);
  }

  // Builds the view model from a given repository, bypassing the provider.
  public static CommonOrderViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new CommonOrderViewModel(serviceRepository);
  }
}
