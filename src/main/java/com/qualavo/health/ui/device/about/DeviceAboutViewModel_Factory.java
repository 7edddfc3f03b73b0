/*
 * Supplies DeviceAboutViewModel objects to Dagger from providers of CommonGetRepository and
 * BleDeviceRepository. The two providers sit in final fields set once by the constructor or
 * create. get asks each provider for an instance and forwards both to newInstance, which calls the
 * constructor. Every get therefore yields a new view model.
 */
package com.qualavo.health.ui.device.about;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAboutViewModel_Factory implements Factory<DeviceAboutViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public DeviceAboutViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public DeviceAboutViewModel get() {
    // Common repository first, then BLE repository, matching the constructor; since the types
    // differ, a swapped order would not compile.
    return newInstance(commonGetRepositoryProvider.get(), bleDeviceRepositoryProvider.get());
  }

  public static DeviceAboutViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new DeviceAboutViewModel_Factory(commonGetRepositoryProvider, bleDeviceRepositoryProvider);
  }

  public static DeviceAboutViewModel newInstance(CommonGetRepository commonGetRepository,
      BleDeviceRepository bleDeviceRepository) {
    return new DeviceAboutViewModel(commonGetRepository, bleDeviceRepository);
  }
}
