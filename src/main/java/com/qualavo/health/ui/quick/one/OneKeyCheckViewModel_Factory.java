/*
 * Builds OneKeyCheckViewModel instances for Dagger from six repository providers: general health,
 * BO, BP, HR, BS and common-get. The constructor and create only store the providers and never
 * change them afterward. Each get call pulls one value from every provider and hands all six to
 * newInstance, which invokes the view model constructor. The positional order of the six is the
 * same in the fields, the constructor, create, get and newInstance. Because all six types differ,
 * a reordered argument fails to compile instead of silently mixing up repositories.
 */
package com.qualavo.health.ui.quick.one;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBORepository;
import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.HealthBSRepository;
import com.qualavo.health.repository.HealthHRRepository;
import com.qualavo.health.repository.HealthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyCheckViewModel_Factory implements Factory<OneKeyCheckViewModel> {
  private final Provider<HealthRepository> healthRepositoryProvider;

  private final Provider<HealthBORepository> healthBORepositoryProvider;

  private final Provider<HealthBPRepository> healthBPRepositoryProvider;

  private final Provider<HealthHRRepository> healthHRRepositoryProvider;

  private final Provider<HealthBSRepository> healthBSRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  public OneKeyCheckViewModel_Factory(Provider<HealthRepository> healthRepositoryProvider,
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    this.healthRepositoryProvider = healthRepositoryProvider;
    this.healthBORepositoryProvider = healthBORepositoryProvider;
    this.healthBPRepositoryProvider = healthBPRepositoryProvider;
    this.healthHRRepositoryProvider = healthHRRepositoryProvider;
    this.healthBSRepositoryProvider = healthBSRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
  }

  /**
   * Providers are queried left to right on every call. If one of them throws, construction stops
   * before the view model constructor runs, and any repositories already obtained are not used.
   */
  @Override
  public OneKeyCheckViewModel get() {
    return newInstance(healthRepositoryProvider.get(), healthBORepositoryProvider.get(), healthBPRepositoryProvider.get(), healthHRRepositoryProvider.get(), healthBSRepositoryProvider.get(), commonGetRepositoryProvider.get());
  }

  public static OneKeyCheckViewModel_Factory create(
      Provider<HealthRepository> healthRepositoryProvider,
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider) {
    return new OneKeyCheckViewModel_Factory(healthRepositoryProvider, healthBORepositoryProvider, healthBPRepositoryProvider, healthHRRepositoryProvider, healthBSRepositoryProvider, commonGetRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all six repositories; it skips the
   * providers entirely.
   */
  public static OneKeyCheckViewModel newInstance(HealthRepository healthRepository,
      HealthBORepository healthBORepository, HealthBPRepository healthBPRepository,
      HealthHRRepository healthHRRepository, HealthBSRepository healthBSRepository,
      CommonGetRepository commonGetRepository) {
    return new OneKeyCheckViewModel(healthRepository, healthBORepository, healthBPRepository, healthHRRepository, healthBSRepository, commonGetRepository);
  }
}
