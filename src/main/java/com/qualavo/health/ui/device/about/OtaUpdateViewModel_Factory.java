/*
 * Produces OtaUpdateViewModel objects for Dagger from providers of BleDeviceRepository and
 * CommonGetRepository. The providers are stored once, through the constructor or create. get asks
 * each for an instance and forwards both to newInstance, which calls the constructor. A fresh view
 * model results from every get.
 */
package com.qualavo.health.ui.device.about;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtaUpdateViewModel_Factory implements Factory<OtaUpdateViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public OtaUpdateViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public OtaUpdateViewModel get() {
    // BLE repository first, then common repository, matching the constructor; the differing types
    // make a swapped order fail to compile.
    return newInstance(bleDeviceRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static OtaUpdateViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new OtaUpdateViewModel_Factory(bleDeviceRepositoryProvider, commonGetRepositoryProvider);
  }

  public static OtaUpdateViewModel newInstance(BleDeviceRepository bleDeviceRepository,
      CommonGetRepository commonGetRepository) {
    return new OtaUpdateViewModel(bleDeviceRepository, commonGetRepository);
  }
}
