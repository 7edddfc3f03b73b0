/*
 * Builds SearchGuideViewModel instances for Dagger from two repository providers. The factory
 * keeps both providers, and on each get it asks each provider for a value and passes the results
 * to the view model constructor. Whether the repositories are shared between view models therefore
 * depends on how those providers are scoped.
 */
package com.qualavo.health.ui.device.search.guide;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.CommonGetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGuideViewModel_Factory implements Factory<SearchGuideViewModel> {
  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public SearchGuideViewModel_Factory(Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public SearchGuideViewModel get() {
    // The providers are read in constructor-parameter order, CommonGetRepository first and then
    // BleDeviceRepository.
    return newInstance(commonGetRepositoryProvider.get(), bleDeviceRepositoryProvider.get());
  }

  public static SearchGuideViewModel_Factory create(
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    // Unlike the no-dependency factories, this one returns a new factory on each call because it
    // captures its providers.
    return new SearchGuideViewModel_Factory(commonGetRepositoryProvider, bleDeviceRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the view model without going through
   * providers.
   */
  public static SearchGuideViewModel newInstance(CommonGetRepository commonGetRepository,
      BleDeviceRepository bleDeviceRepository) {
    return new SearchGuideViewModel(commonGetRepository, bleDeviceRepository);
  }
}
