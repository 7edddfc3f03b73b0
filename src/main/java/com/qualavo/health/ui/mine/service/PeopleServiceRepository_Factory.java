/*
 * Supplies PeopleServiceRepository objects to Dagger. get() takes an ApiService from the stored
 * provider and passes it to newInstance, which calls the repository constructor. create() wraps a
 * given provider in a new factory.
 */
package com.qualavo.health.ui.mine.service;

import com.qualavo.health.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleServiceRepository_Factory implements Factory<PeopleServiceRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PeopleServiceRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PeopleServiceRepository get() {
    // The provider is asked again on every call, and a new repository is built each time.
    return newInstance(apiServiceProvider.get());
  }

  public static PeopleServiceRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PeopleServiceRepository_Factory(apiServiceProvider);
  }

  public static PeopleServiceRepository newInstance(ApiService apiService) {
    return new PeopleServiceRepository(apiService);
  }
}
