/*
 * Builds HealthRecordViewModel instances for Dagger: each get() takes a CommonGetRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. The static create
 * method wraps a provider in a new factory.
 */
package com.qualavo.health.ui.mine.record;

import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthRecordViewModel_Factory implements Factory<HealthRecordViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public HealthRecordViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public HealthRecordViewModel get() {
    // The provider is asked again on every call, so whether the repository is shared follows its
    // binding, not this factory.
    return newInstance(commonGetRepositoryProvider.get());
  }

  public static HealthRecordViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new HealthRecordViewModel_Factory(commonGetRepositoryProvider);
  }

  public static HealthRecordViewModel newInstance(CommonGetRepository commonGetRepository) {
    return new HealthRecordViewModel(commonGetRepository);
  }
}
