/*
 * Builds AlarmSettingViewModel instances for Dagger. The factory holds two providers, and each
 * get() call pulls a repository from each provider and passes the pair to the static newInstance.
 * create only wraps the providers without resolving them, so the repositories are looked up only
 * when a view model is actually requested.
 */
package com.qualavo.health.ui.device.hmb;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSettingViewModel_Factory implements Factory<AlarmSettingViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public AlarmSettingViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public AlarmSettingViewModel get() {
    // Providers are read in constructor-argument order: the common-get repository first, then the
    // BLE device repository.
    return newInstance(commonGetRepositoryProvider.get(), bleDeviceRepositoryProvider.get());
  }

  public static AlarmSettingViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new AlarmSettingViewModel_Factory(commonGetRepositoryProvider, bleDeviceRepositoryProvider);
  }

  public static AlarmSettingViewModel newInstance(CommonGetRepository commonGetRepository,
      BleDeviceRepository bleDeviceRepository) {
    return new AlarmSettingViewModel(commonGetRepository, bleDeviceRepository);
  }
}
