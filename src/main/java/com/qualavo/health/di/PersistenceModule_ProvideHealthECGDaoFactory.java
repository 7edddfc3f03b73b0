/*
 * Supplies a HealthECGDao by handing a BaseDatabase, fetched from a provider at call time, to the
 * given PersistenceModule's provideHealthECGDao. It holds only the module and the provider, so
 * every get() repeats the whole lookup.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthECGDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthECGDaoFactory implements Factory<HealthECGDao> {
  private final PersistenceModule module;

  /**
   * Fetched on each get() call, so whether this DAO shares a database with the others depends on
   * the provider.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthECGDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthECGDao get() {
    return provideHealthECGDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthECGDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthECGDaoFactory(module, appDataBaseProvider);
  }

  public static HealthECGDao provideHealthECGDao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // Throws when the module returns null, so callers get either a DAO or an error.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthECGDao(appDataBase));
  }
}
