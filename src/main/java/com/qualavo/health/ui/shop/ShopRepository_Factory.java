/*
 * Builds ShopRepository instances for Dagger from an ApiService provider. Each get call obtains an
 * ApiService and builds a new repository around it through newInstance. Whether repeated calls end
 * up sharing one repository is decided by the surrounding scope, not by this class.
 */
package com.qualavo.health.ui.shop;

import com.qualavo.health.http.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ShopRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShopRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ShopRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ShopRepository_Factory(apiServiceProvider);
  }

  public static ShopRepository newInstance(ApiService apiService) {
    return new ShopRepository(apiService);
  }
}
