/*
 * Creates PayViewModel instances for Dagger. It holds one payment repository provider and resolves
 * it in get() before delegating to newInstance().
 */
package com.qualavo.health.repository.vm;

import com.qualavo.health.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<PayRepository> payRepositoryProvider;

  public PayViewModel_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public PayViewModel get() {
    // A new provider lookup and a new view model on every call.
    return newInstance(payRepositoryProvider.get());
  }

  public static PayViewModel_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new PayViewModel_Factory(payRepositoryProvider);
  }

  public static PayViewModel newInstance(PayRepository payRepository) {
    return new PayViewModel(payRepository);
  }
}
