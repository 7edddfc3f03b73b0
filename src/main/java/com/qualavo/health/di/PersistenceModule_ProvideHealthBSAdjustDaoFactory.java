/*
 * Supplies a HealthBSAdjustDao by fetching a BaseDatabase from its provider and passing it to the
 * given PersistenceModule's provideHealthBSAdjustDao. Nothing is cached, so each get() both
 * queries the provider and calls the module again.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthBSAdjustDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthBSAdjustDaoFactory implements Factory<HealthBSAdjustDao> {
  private final PersistenceModule module;

  /**
   * Read only inside get(), which lets the factory be created before any database exists.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthBSAdjustDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthBSAdjustDao get() {
    return provideHealthBSAdjustDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthBSAdjustDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthBSAdjustDaoFactory(module, appDataBaseProvider);
  }

  public static HealthBSAdjustDao provideHealthBSAdjustDao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // Rejects a null result from the module with an exception, so a null DAO never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthBSAdjustDao(appDataBase));
  }
}
