/*
 * Creates DeviceAboutByFNViewModel objects for Dagger from a single BleDeviceRepository provider.
 * get asks the stored provider for a repository and passes it to newInstance, which invokes the
 * constructor. The static create is the usual way to build the factory itself.
 */
package com.qualavo.health.ui.device.about;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAboutByFNViewModel_Factory implements Factory<DeviceAboutByFNViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public DeviceAboutByFNViewModel_Factory(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public DeviceAboutByFNViewModel get() {
    // A new view model is built on every get call, though the repository may be shared.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static DeviceAboutByFNViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new DeviceAboutByFNViewModel_Factory(bleDeviceRepositoryProvider);
  }

  public static DeviceAboutByFNViewModel newInstance(BleDeviceRepository bleDeviceRepository) {
    return new DeviceAboutByFNViewModel(bleDeviceRepository);
  }
}
