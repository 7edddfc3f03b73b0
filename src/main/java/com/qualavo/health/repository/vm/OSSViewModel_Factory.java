/*
 * Creates OSSViewModel instances for Dagger. The single OSS repository provider is stored at
 * construction and resolved inside get(), which forwards the result to newInstance().
 */
package com.qualavo.health.repository.vm;

import com.qualavo.health.repository.OSSRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OSSViewModel_Factory implements Factory<OSSViewModel> {
  private final Provider<OSSRepository> ossRepositoryProvider;

  public OSSViewModel_Factory(Provider<OSSRepository> ossRepositoryProvider) {
    this.ossRepositoryProvider = ossRepositoryProvider;
  }

  @Override
  public OSSViewModel get() {
    // Resolves the provider anew on every call, so each call returns a separate view model.
    return newInstance(ossRepositoryProvider.get());
  }

  public static OSSViewModel_Factory create(Provider<OSSRepository> ossRepositoryProvider) {
    return new OSSViewModel_Factory(ossRepositoryProvider);
  }

  public static OSSViewModel newInstance(OSSRepository ossRepository) {
    return new OSSViewModel(ossRepository);
  }
}
