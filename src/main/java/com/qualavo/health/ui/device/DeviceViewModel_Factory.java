/*
 * Builds DeviceViewModel objects for Dagger from three repository providers. The constructor or
 * the static create stores the providers. Each get call asks every provider for its current
 * instance and hands the three to newInstance, which calls the view model constructor directly.
 * Whether the repositories are shared between view models or new each time depends on how their
 * providers are scoped, not on this factory.
 */
package com.qualavo.health.ui.device;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.ui.shop.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public DeviceViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  @Override
  public DeviceViewModel get() {
    // Argument order must follow the DeviceViewModel constructor: BLE repository, shop repository,
    // then common repository. A new view model is built on every call.
    return newInstance(bleDeviceRepositoryProvider.get(), shopRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static DeviceViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new DeviceViewModel_Factory(bleDeviceRepositoryProvider, shopRepositoryProvider, commonGetRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the three repositories and want no providers
   * involved.
   */
  public static DeviceViewModel newInstance(BleDeviceRepository bleDeviceRepository,
      ShopRepository shopRepository, CommonGetRepository commonGetRepository) {
    return new DeviceViewModel(bleDeviceRepository, shopRepository, commonGetRepository);
  }
}
