/*
 * Creates SelectCityViewModel objects for Dagger from a CommonGetRepository, not the
 * ShopRepository used elsewhere in this package. get draws the repository from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get produces a distinct view
 * model.
 */
package com.qualavo.health.ui.shop.address;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCityViewModel_Factory implements Factory<SelectCityViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public SelectCityViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public SelectCityViewModel get() {
    // Because the lookup happens on each call, a change in how CommonGetRepository is scoped
    // changes what each view model receives.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static SelectCityViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new SelectCityViewModel_Factory(commonGetRepositoryProvider);
  }

  public static SelectCityViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new SelectCityViewModel(commonGetRepository);
  }
}
