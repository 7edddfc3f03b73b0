/*
 * Gives Dagger the ApiService that NetworkModule.provideService creates from a Retrofit instance.
 * get() asks retrofitProvider for a Retrofit, whose own factory in turn pulls an OkHttpClient,
 * then passes it to the module. The static provideService applies the same null check to a
 * Retrofit the caller supplies.
 */
package com.qualavo.health.di;

import com.qualavo.health.http.ApiService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApiService from NetworkModule from the Retrofit instance the provider returns.
 */
public final class NetworkModule_ProvideServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is kept between calls; any reuse of Retrofit or ApiService comes from the provider
    // passed in.
    return provideService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module throws instead of being injected.
   */
  public static ApiService provideService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
