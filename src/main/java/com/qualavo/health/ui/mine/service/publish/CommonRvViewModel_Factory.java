/*
 * Builds CommonRvViewModel instances for Dagger by taking a PeopleServiceRepository from the held
 * provider and passing it to the constructor through newInstance. The static create and
 * newInstance methods let callers either wrap a provider or build a view model directly from a
 * repository they already hold.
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
public final class CommonRvViewModel_Factory implements Factory<CommonRvViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public CommonRvViewModel_Factory(Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public CommonRvViewModel get() {
    // The provider is asked again on every call, and each call constructs a fresh view model, so
    // any sharing of the repository depends only on how that provider was bound.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static CommonRvViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new CommonRvViewModel_Factory(serviceRepositoryProvider);
  }

  public static CommonRvViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new CommonRvViewModel(serviceRepository);
  }
}
