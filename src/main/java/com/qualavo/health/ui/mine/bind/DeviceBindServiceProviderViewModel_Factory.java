/*
 * Creates DeviceBindServiceProviderViewModel instances for Dagger from a single
 * BleDeviceRepository provider. get pulls the repository and hands it to newInstance, and create
 * wraps a provider in a new factory.
 */
package com.qualavo.health.ui.mine.bind;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceBindServiceProviderViewModel_Factory implements Factory<DeviceBindServiceProviderViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public DeviceBindServiceProviderViewModel_Factory(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public DeviceBindServiceProviderViewModel get() {
    // The provider is queried on every call, so each view model gets whatever repository the
    // provider yields at that moment.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static DeviceBindServiceProviderViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new DeviceBindServiceProviderViewModel_Factory(bleDeviceRepositoryProvider);
  }

  public static DeviceBindServiceProviderViewModel newInstance(
      BleDeviceRepository bleDeviceRepository) {
    return new DeviceBindServiceProviderViewModel(bleDeviceRepository);
  }
}
