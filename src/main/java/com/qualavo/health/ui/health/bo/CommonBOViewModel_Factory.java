/*
 * Builds CommonBOViewModel from a single HealthBORepository provider. The constructor or create
 * stores the provider, and each get() resolves it once and passes the result to newInstance, so
 * every call returns a new view model.
 */
package com.qualavo.health.ui.health.bo;

import com.qualavo.health.repository.HealthBORepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonBOViewModel_Factory implements Factory<CommonBOViewModel> {
  private final Provider<HealthBORepository> boRepositoryProvider;

  public CommonBOViewModel_Factory(Provider<HealthBORepository> boRepositoryProvider) {
    this.boRepositoryProvider = boRepositoryProvider;
  }

  @Override
  public CommonBOViewModel get() {
    return newInstance(boRepositoryProvider.get());
  }

  public static CommonBOViewModel_Factory create(
      Provider<HealthBORepository> boRepositoryProvider) {
    return new CommonBOViewModel_Factory(boRepositoryProvider);
  }

  public static CommonBOViewModel newInstance(HealthBORepository boRepository) {
    return new CommonBOViewModel(boRepository);
  }
}
