/*
 * Builds HealthViewModel instances from eleven repository providers for the dependency-injection
 * graph. The constructor or create stores the providers. Each get() call then resolves every
 * provider once, in declaration order, and passes the results to newInstance, which calls the
 * HealthViewModel constructor. Nothing is cached, so each get() returns a new view model. The
 * factory holds no other state, and provider order must match the view model's constructor
 * parameters.
 */
package com.qualavo.health.ui.health;

import com.qualavo.health.repository.BleDeviceRepository;
import com.qualavo.health.repository.HealthBORepository;
import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.HealthBSRepository;
import com.qualavo.health.repository.HealthECGRepository;
import com.qualavo.health.repository.HealthHRRepository;
import com.qualavo.health.repository.HealthRepository;
import com.qualavo.health.repository.HealthTPRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthViewModel_Factory implements Factory<HealthViewModel> {
  private final Provider<BleDeviceRepository> bleDeviceRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<HealthBSRepository> bsRepositoryProvider;

  private final Provider<HealthBPRepository> bpRepositoryProvider;

  private final Provider<HealthBORepository> boRepositoryProvider;

  private final Provider<HealthHRRepository> hrRepositoryProvider;

  private final Provider<HealthECGRepository> ecgRepositoryProvider;

  /**
   * Second provider of HealthHRRepository alongside hrRepositoryProvider. The two are stored and
   * called separately, so whether the view model receives one shared repository or two depends on
   * the providers supplied.
   */
  private final Provider<HealthHRRepository> healthHRRepositoryProvider;

  /**
   * Like the field above, this repeats a repository type already held, here boRepositoryProvider.
   * The same is true of healthBSRepositoryProvider and bsRepositoryProvider.
   */
  private final Provider<HealthBORepository> healthBORepositoryProvider;

  private final Provider<HealthTPRepository> healthTPRepositoryProvider;

  private final Provider<HealthBSRepository> healthBSRepositoryProvider;

  /**
   * Parameters are positional and several share a type. Passing two same-typed providers in
   * swapped order still compiles, but it routes each repository to the other's constructor slot;
   * for example, arguments six and eight are both HealthHRRepository providers.
   */
  public HealthViewModel_Factory(Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<HealthBSRepository> bsRepositoryProvider,
      Provider<HealthBPRepository> bpRepositoryProvider,
      Provider<HealthBORepository> boRepositoryProvider,
      Provider<HealthHRRepository> hrRepositoryProvider,
      Provider<HealthECGRepository> ecgRepositoryProvider,
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<HealthTPRepository> healthTPRepositoryProvider,
      Provider<HealthBSRepository> healthBSRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.bsRepositoryProvider = bsRepositoryProvider;
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.boRepositoryProvider = boRepositoryProvider;
    this.hrRepositoryProvider = hrRepositoryProvider;
    this.ecgRepositoryProvider = ecgRepositoryProvider;
    this.healthHRRepositoryProvider = healthHRRepositoryProvider;
    this.healthBORepositoryProvider = healthBORepositoryProvider;
    this.healthTPRepositoryProvider = healthTPRepositoryProvider;
    this.healthBSRepositoryProvider = healthBSRepositoryProvider;
  }

  @Override
  public HealthViewModel get() {
    // Providers are resolved left to right, one get() each. If any of them throws, the later
    // providers are not called and no HealthViewModel is built.
    return newInstance(bleDeviceRepositoryProvider.get(), healthRepositoryProvider.get(), bsRepositoryProvider.get(), bpRepositoryProvider.get(), boRepositoryProvider.get(), hrRepositoryProvider.get(), ecgRepositoryProvider.get(), healthHRRepositoryProvider.get(), healthBORepositoryProvider.get(), healthTPRepositoryProvider.get(), healthBSRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. It returns a new factory on each call,
   * unlike the no-argument factories below, which share one instance.
   */
  public static HealthViewModel_Factory create(
      Provider<BleDeviceRepository> bleDeviceRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<HealthBSRepository> bsRepositoryProvider,
      Provider<HealthBPRepository> bpRepositoryProvider,
      Provider<HealthBORepository> boRepositoryProvider,
      Provider<HealthHRRepository> hrRepositoryProvider,
      Provider<HealthECGRepository> ecgRepositoryProvider,
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<HealthTPRepository> healthTPRepositoryProvider,
      Provider<HealthBSRepository> healthBSRepositoryProvider) {
    return new HealthViewModel_Factory(bleDeviceRepositoryProvider, healthRepositoryProvider, bsRepositoryProvider, bpRepositoryProvider, boRepositoryProvider, hrRepositoryProvider, ecgRepositoryProvider, healthHRRepositoryProvider, healthBORepositoryProvider, healthTPRepositoryProvider, healthBSRepositoryProvider);
  }

  /**
   * Lets a caller that already holds repository objects build the view model directly, without
   * providers. The same positional ordering rule as the constructor applies.
   */
  public static HealthViewModel newInstance(BleDeviceRepository bleDeviceRepository,
      HealthRepository healthRepository, HealthBSRepository bsRepository,
      HealthBPRepository bpRepository, HealthBORepository boRepository,
      HealthHRRepository hrRepository, HealthECGRepository ecgRepository,
      HealthHRRepository healthHRRepository, HealthBORepository healthBORepository,
      HealthTPRepository healthTPRepository, HealthBSRepository healthBSRepository) {
    return new HealthViewModel(bleDeviceRepository, healthRepository, bsRepository, bpRepository, boRepository, hrRepository, ecgRepository, healthHRRepository, healthBORepository, healthTPRepository, healthBSRepository);
  }
}
