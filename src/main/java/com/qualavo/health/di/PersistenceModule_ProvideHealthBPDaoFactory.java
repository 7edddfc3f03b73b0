/*
 * Supplies a HealthBPDao by passing a BaseDatabase, taken from a provider when get() runs, to the
 * given PersistenceModule's provideHealthBPDao. Each call repeats the lookup, since only the
 * module and the provider are kept.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthBPDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthBPDaoFactory implements Factory<HealthBPDao> {
  private final PersistenceModule module;

  /**
   * Asked per call, so sharing one database with the other DAOs depends on what this provider
   * returns.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthBPDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthBPDao get() {
    return provideHealthBPDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthBPDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthBPDaoFactory(module, appDataBaseProvider);
  }

  public static HealthBPDao provideHealthBPDao(PersistenceModule instance, BaseDatabase appDataBase) {
    // A null from the module ends in an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthBPDao(appDataBase));
  }
}
