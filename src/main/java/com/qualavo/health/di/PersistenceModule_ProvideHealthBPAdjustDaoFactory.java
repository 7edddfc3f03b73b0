/*
 * Supplies a HealthBPAdjustDao by fetching a BaseDatabase from its provider and passing it to the
 * given PersistenceModule's provideHealthBPAdjustDao. Nothing is cached, so each get() both
 * queries the provider and calls the module again.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthBPAdjustDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthBPAdjustDaoFactory implements Factory<HealthBPAdjustDao> {
  private final PersistenceModule module;

  /**
   * Read only inside get(), which lets the factory be created before any database exists.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthBPAdjustDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthBPAdjustDao get() {
    return provideHealthBPAdjustDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthBPAdjustDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthBPAdjustDaoFactory(module, appDataBaseProvider);
  }

  public static HealthBPAdjustDao provideHealthBPAdjustDao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // Rejects a null result from the module with an exception, so a null DAO never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthBPAdjustDao(appDataBase));
  }
}
