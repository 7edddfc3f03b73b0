/*
 * Builds IncomeWithdrawalViewModel instances for Dagger. The factory holds a provider of
 * PeopleServiceRepository, and each get() pulls a repository from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.qualavo.health.ui.mine.service.income;

import com.qualavo.health.ui.mine.service.PeopleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeWithdrawalViewModel_Factory implements Factory<IncomeWithdrawalViewModel> {
  private final Provider<PeopleServiceRepository> serviceRepositoryProvider;

  public IncomeWithdrawalViewModel_Factory(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public IncomeWithdrawalViewModel get() {
    // A new view model is constructed on every call. Whether the repository is shared between
    // calls depends on the provider's own binding.
    return newInstance(serviceRepositoryProvider.get());
  }

  public static IncomeWithdrawalViewModel_Factory create(
      Provider<PeopleServiceRepository> serviceRepositoryProvider) {
    return new IncomeWithdrawalViewModel_Factory(serviceRepositoryProvider);
  }

  // Skips the provider and builds the view model from a repository passed in directly.
  public static IncomeWithdrawalViewModel newInstance(PeopleServiceRepository serviceRepository) {
    return new IncomeWithdrawalViewModel(serviceRepository);
  }
}
