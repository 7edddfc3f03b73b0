/*
 * Builds HistoryRecordViewModel instances for Dagger from two repository providers, one for
 * HealthBORepository and one for HealthHRRepository. create stores both providers in a new
 * factory. Each get asks both providers for a repository and hands the pair to newInstance, so
 * every get call constructs a new view model.
 */
package com.qualavo.health.ui.health.record;

import com.qualavo.health.repository.HealthBORepository;
import com.qualavo.health.repository.HealthHRRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRecordViewModel_Factory implements Factory<HistoryRecordViewModel> {
  private final Provider<HealthBORepository> boRepositoryProvider;

  private final Provider<HealthHRRepository> hrRepositoryProvider;

  public HistoryRecordViewModel_Factory(Provider<HealthBORepository> boRepositoryProvider,
      Provider<HealthHRRepository> hrRepositoryProvider) {
    this.boRepositoryProvider = boRepositoryProvider;
    this.hrRepositoryProvider = hrRepositoryProvider;
  }

  @Override
  public HistoryRecordViewModel get() {
    // The bo repository goes first and the hr repository second, matching the order of the
    // HistoryRecordViewModel constructor's parameters.
    return newInstance(boRepositoryProvider.get(), hrRepositoryProvider.get());
  }

  public static HistoryRecordViewModel_Factory create(
      Provider<HealthBORepository> boRepositoryProvider,
      Provider<HealthHRRepository> hrRepositoryProvider) {
    return new HistoryRecordViewModel_Factory(boRepositoryProvider, hrRepositoryProvider);
  }

  /**
   * Can be called directly with existing repositories, without going through providers; the
   * argument order is the same as in get.
   */
  public static HistoryRecordViewModel newInstance(HealthBORepository boRepository,
      HealthHRRepository hrRepository) {
    return new HistoryRecordViewModel(boRepository, hrRepository);
  }
}
