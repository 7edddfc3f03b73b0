/*
 * Hands out the OkHttpClient from NetworkModule.INSTANCE through one shared, stateless factory
 * object, rejecting a null result.
 */
package com.qualavo.health.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientV1Factory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // Delegates on every call and keeps no copy, so any reuse of the client depends on the module.
    return provideOkHttpClientV1();
  }

  public static NetworkModule_ProvideOkHttpClientV1Factory create() {
    // Returns the same instance on every call, since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientV1() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientV1());
  }

  /**
   * The holder class is initialised on first use, which creates the single instance lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpClientV1Factory INSTANCE = new NetworkModule_ProvideOkHttpClientV1Factory();
  }
}
