/*
 * Supplies a HealthHRDao by passing a BaseDatabase, taken from a provider when get() runs, to the
 * given PersistenceModule's provideHealthHRDao. Each call repeats the lookup, since only the
 * module and the provider are kept.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthHRDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthHRDaoFactory implements Factory<HealthHRDao> {
  private final PersistenceModule module;

  /**
   * Asked per call, so sharing one database with the other DAOs depends on what this provider
   * returns.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthHRDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthHRDao get() {
    return provideHealthHRDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthHRDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthHRDaoFactory(module, appDataBaseProvider);
  }

  public static HealthHRDao provideHealthHRDao(PersistenceModule instance, BaseDatabase appDataBase) {
    // A null from the module ends in an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthHRDao(appDataBase));
  }
}
