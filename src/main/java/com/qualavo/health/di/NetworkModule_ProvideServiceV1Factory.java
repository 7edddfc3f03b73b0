/*
 * Produces the ApiService by taking a Retrofit from its provider and passing it to
 * NetworkModule.INSTANCE.provideServiceV1. Nothing is stored apart from that provider, so each
 * get() asks for a Retrofit again.
 */
package com.qualavo.health.di;

import com.qualavo.health.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServiceV1Factory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideServiceV1Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is fetched at call time, so building this factory does not yet require a
    // Retrofit to exist.
    return provideServiceV1(retrofitProvider.get());
  }

  public static NetworkModule_ProvideServiceV1Factory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideServiceV1Factory(retrofitProvider);
  }

  public static ApiService provideServiceV1(Retrofit retrofit) {
    // A null from the module turns into an exception here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideServiceV1(retrofit));
  }
}
