/*
 * Builds SearchDeviceViewModel instances for Dagger from a single BLE device repository provider.
 * create only stores the provider. Each get() resolves the provider and hands the repository to
 * the static newInstance, which callers can also use directly.
 */
package com.qualavo.health.ui.device.search;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDeviceViewModel_Factory implements Factory<SearchDeviceViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public SearchDeviceViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public SearchDeviceViewModel get() {
    // The provider is resolved per call, so the binding's scope decides whether repositories are
    // shared.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static SearchDeviceViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new SearchDeviceViewModel_Factory(bleDeviceRepositoryProvider);
  }

  public static SearchDeviceViewModel newInstance(BleDeviceRepository bleDeviceRepository) {
    return new SearchDeviceViewModel(bleDeviceRepository);
  }
}
