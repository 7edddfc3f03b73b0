/*
 * Supplies a HealthBSDao by passing a BaseDatabase, taken from a provider when get() runs, to the
 * given PersistenceModule's provideHealthBSDao. Each call repeats the lookup, since only the
 * module and the provider are kept.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthBSDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideHealthBSDaoFactory implements Factory<HealthBSDao> {
  private final PersistenceModule module;

  /**
   * Asked per call, so sharing one database with the other DAOs depends on what this provider
   * returns.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthBSDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthBSDao get() {
    return provideHealthBSDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthBSDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthBSDaoFactory(module, appDataBaseProvider);
  }

  public static HealthBSDao provideHealthBSDao(PersistenceModule instance, BaseDatabase appDataBase) {
    // A null from the module ends in an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthBSDao(appDataBase));
  }
}
