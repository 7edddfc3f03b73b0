/*
 * Builds DeviceLogoutViewModel instances for Dagger from two repositories. get() resolves a
 * BleDeviceRepository and a CommonGetRepository from their providers and passes both to
 * newInstance. A new view model results from each call. The constructor and create() take the
 * providers in the same order as the view model's constructor: device repository first, then the
 * common repository.
 */
package com.qualavo.health.ui.health.log;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLogoutViewModel_Factory implements Factory<DeviceLogoutViewModel> {
  /**
   * Both providers are stored unresolved. Each is queried once per get() call, not when the
   * factory is built.
   */
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public DeviceLogoutViewModel_Factory(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  /**
   * The arguments are evaluated left to right, so the BLE device repository is resolved before the
   * common repository on every call.
   */
  @Override
  public DeviceLogoutViewModel get() {
    return newInstance(bleDeviceRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static DeviceLogoutViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new DeviceLogoutViewModel_Factory(bleDeviceRepositoryProvider, commonGetRepositoryProvider);
  }

  public static DeviceLogoutViewModel newInstance(BleDeviceRepository bleDeviceRepository,
      CommonGetRepository commonGetRepository) {
    return new DeviceLogoutViewModel(bleDeviceRepository, commonGetRepository);
  }
}
