/*
 * Builds ProblemCheckViewModel instances for Dagger from a single BLE device repository provider.
 * create only stores the provider. Each get() resolves the provider and hands the repository to
 * the static newInstance, which callers can also use directly.
 */
package com.qualavo.health.ui.device.problem;

import com.qualavo.health.repository.BleDeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemCheckViewModel_Factory implements Factory<ProblemCheckViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  public ProblemCheckViewModel_Factory(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public ProblemCheckViewModel get() {
    // The provider is resolved on every call, so the binding's scope decides whether repositories
    // are shared.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static ProblemCheckViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider) {
    return new ProblemCheckViewModel_Factory(bleDeviceRepositoryProvider);
  }

  public static ProblemCheckViewModel newInstance(BleDeviceRepository bleDeviceRepository) {
    return new ProblemCheckViewModel(bleDeviceRepository);
  }
}
