/*
 * Builds WatchECGCheckingViewModel instances for Dagger from a single BleDeviceRepository
 * provider. The constructor and create() only store that provider. Each get() asks it for a
 * repository and passes it to newInstance, so every call creates a fresh view model, while sharing
 * of the repository depends on the provider's scope.
 */
package com.qualavo.health.ui.quick.ecg;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchECGCheckingViewModel_Factory implements Factory<WatchECGCheckingViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public WatchECGCheckingViewModel_Factory(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public WatchECGCheckingViewModel get() {
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static WatchECGCheckingViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new WatchECGCheckingViewModel_Factory(bleDeviceRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a BleDeviceRepository and need no provider.
   */
  public static WatchECGCheckingViewModel newInstance(BleDeviceRepository bleDeviceRepository) {
    return new WatchECGCheckingViewModel(bleDeviceRepository);
  }
}
