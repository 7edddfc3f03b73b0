/*
 * Builds SettingViewModel instances for Dagger from eight repositories. The factory keeps one
 * Provider per repository; each get call pulls one instance from every provider and hands all
 * eight to newInstance, which forwards them unchanged to the view model constructor. The static
 * create and newInstance helpers let other wiring code build the factory or the view model without
 * going through get.
 */
package com.qualavo.health.ui.mine.setting;

import com.qualavo.health.repository.CommonGetRepository;
import com.qualavo.health.repository.HealthBORepository;
import com.qualavo.health.repository.HealthBPRepository;
import com.qualavo.health.repository.HealthBSRepository;
import com.qualavo.health.repository.HealthECGRepository;
import com.qualavo.health.repository.HealthHRRepository;
import com.qualavo.health.repository.HealthRepository;
import com.qualavo.health.ui.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Providers are held instead of instances so each repository is resolved only when get runs,
   * under whatever scope Dagger gave it.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CommonGetRepository> commonGetRepositoryProvider;

  private final Provider<HealthBORepository> healthBORepositoryProvider;

  private final Provider<HealthBSRepository> healthBSRepositoryProvider;

  private final Provider<HealthBPRepository> healthBPRepositoryProvider;

  private final Provider<HealthHRRepository> healthHRRepositoryProvider;

  private final Provider<HealthECGRepository> healthECGRepositoryProvider;

  private final Provider<HealthRepository> healthRepositoryProvider;

  /**
   * Stores the eight providers in parameter order; nothing is checked for null here, so a null
   * provider fails only when get calls it.
   */
  public SettingViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthECGRepository> healthECGRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.commonGetRepositoryProvider = commonGetRepositoryProvider;
    this.healthBORepositoryProvider = healthBORepositoryProvider;
    this.healthBSRepositoryProvider = healthBSRepositoryProvider;
    this.healthBPRepositoryProvider = healthBPRepositoryProvider;
    this.healthHRRepositoryProvider = healthHRRepositoryProvider;
    this.healthECGRepositoryProvider = healthECGRepositoryProvider;
    this.healthRepositoryProvider = healthRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Java evaluates these provider calls left to right, so if one throws, the repositories after
    // it are never obtained and no view model is built.
    return newInstance(loginRepositoryProvider.get(), commonGetRepositoryProvider.get(), healthBORepositoryProvider.get(), healthBSRepositoryProvider.get(), healthBPRepositoryProvider.get(), healthHRRepositoryProvider.get(), healthECGRepositoryProvider.get(), healthRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SettingViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CommonGetRepository> commonGetRepositoryProvider,
      Provider<HealthBORepository> healthBORepositoryProvider,
      Provider<HealthBSRepository> healthBSRepositoryProvider,
      Provider<HealthBPRepository> healthBPRepositoryProvider,
      Provider<HealthHRRepository> healthHRRepositoryProvider,
      Provider<HealthECGRepository> healthECGRepositoryProvider,
      Provider<HealthRepository> healthRepositoryProvider) {
    return new SettingViewModel_Factory(loginRepositoryProvider, commonGetRepositoryProvider, healthBORepositoryProvider, healthBSRepositoryProvider, healthBPRepositoryProvider, healthHRRepositoryProvider, healthECGRepositoryProvider, healthRepositoryProvider);
  }

  /**
   * Calls the SettingViewModel constructor with the repositories in parameter order and does no
   * checking, so callers outside Dagger must supply all eight themselves.
   */
  public static SettingViewModel newInstance(LoginRepository loginRepository,
      CommonGetRepository commonGetRepository, HealthBORepository healthBORepository,
      HealthBSRepository healthBSRepository, HealthBPRepository healthBPRepository,
      HealthHRRepository healthHRRepository, HealthECGRepository healthECGRepository,
      HealthRepository healthRepository) {
    return new SettingViewModel(loginRepository, commonGetRepository, healthBORepository, healthBSRepository, healthBPRepository, healthHRRepository, healthECGRepository, healthRepository);
  }
}
