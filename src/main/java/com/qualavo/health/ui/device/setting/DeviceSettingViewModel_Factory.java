/*
 * Builds DeviceSettingViewModel instances for Dagger from a single BleDeviceRepository provider.
 * On every call, get pulls a repository from that provider and hands it to newInstance. create
 * returns a fresh factory each time rather than a shared one, because each factory holds its own
 * provider.
 */
package com.qualavo.health.ui.device.setting;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingViewModel_Factory implements Factory<DeviceSettingViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public DeviceSettingViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public DeviceSettingViewModel get() {
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static DeviceSettingViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new DeviceSettingViewModel_Factory(bleDeviceRepositoryProvider);
  }

  public static DeviceSettingViewModel newInstance(BleDeviceRepository bleDeviceRepository) {
    return new DeviceSettingViewModel(bleDeviceRepository);
  }
}
