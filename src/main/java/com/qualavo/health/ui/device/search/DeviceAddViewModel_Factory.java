/*
 * Builds DeviceAddViewModel instances for Dagger from one BLE device repository provider. create
 * stores the provider unresolved. Each get() fetches a repository and passes it to the static
 * newInstance, which constructs the view model.
 */
package com.qualavo.health.ui.device.search;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAddViewModel_Factory implements Factory<DeviceAddViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public DeviceAddViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public DeviceAddViewModel get() {
    // The provider is resolved per call, so the binding's scope decides whether repositories are
    // shared.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static DeviceAddViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new DeviceAddViewModel_Factory(bleDeviceRepositoryProvider);
  }

  public static DeviceAddViewModel newInstance(BleDeviceRepository bleDeviceRepository) {
    return new DeviceAddViewModel(bleDeviceRepository);
  }
}
