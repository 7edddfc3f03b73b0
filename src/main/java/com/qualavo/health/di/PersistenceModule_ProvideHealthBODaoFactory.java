/*
 * Supplies a HealthBODao by handing a BaseDatabase, fetched from a provider at call time, to the
 * given PersistenceModule's provideHealthBODao. It holds only the module and the provider, so
 * every get() repeats the whole lookup.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthBODao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthBODaoFactory implements Factory<HealthBODao> {
  private final PersistenceModule module;

  /**
   * Fetched on each get() call, so whether this DAO shares a database with the others depends on
   * the provider.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthBODaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthBODao get() {
    return provideHealthBODao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthBODaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthBODaoFactory(module, appDataBaseProvider);
  }

  public static HealthBODao provideHealthBODao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // Throws when the module returns null, so callers get either a DAO or an error.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthBODao(appDataBase));
  }
}
