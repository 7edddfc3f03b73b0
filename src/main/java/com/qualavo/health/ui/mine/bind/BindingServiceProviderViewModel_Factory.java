/*
 * Creates BindingServiceProviderViewModel instances for Dagger from a CommonGetRepository provider
 * and a BleDeviceRepository provider. get reads one value from each provider and forwards them to
 * newInstance, which calls the constructor. The static create builds a factory around given
 * providers.
 */
package com.qualavo.health.ui.mine.bind;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingServiceProviderViewModel_Factory implements Factory<BindingServiceProviderViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public BindingServiceProviderViewModel_Factory(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public BindingServiceProviderViewModel get() {
    // Fresh provider lookups happen on every get, and the order is common repository first, then
    // BLE repository, matching newInstance.
    return newInstance(commonGetRepositoryProvider.get(), bleDeviceRepositoryProvider.get());
  }

  public static BindingServiceProviderViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new BindingServiceProviderViewModel_Factory(commonGetRepositoryProvider, bleDeviceRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so callers must supply both repositories themselves.
   */
  public static BindingServiceProviderViewModel newInstance(
      CommonGetRepository commonGetRepository, BleDeviceRepository bleDeviceRepository) {
    return new BindingServiceProviderViewModel(commonGetRepository, bleDeviceRepository);
  }
}
