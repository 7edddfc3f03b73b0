/*
 * Builds a Retrofit by fetching an OkHttpClient from the supplied provider and passing it to
 * NetworkModule.INSTANCE.provideRetrofitV1. The client is looked up only when get() runs, not when
 * the factory is created.
 */
package com.qualavo.health.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitV1Factory implements Factory<Retrofit> {
  /**
   * Asked for a client on each get() call, so whether Retrofit instances share one client depends
   * on this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitV1Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitV1(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitV1Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitV1Factory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitV1(OkHttpClient okHttpClient) {
    // Fails with an exception if the module returns null, so a null Retrofit never reaches the
    // code that asked for it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitV1(okHttpClient));
  }
}
