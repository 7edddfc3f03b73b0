/*
 * Builds a UserDao for Dagger on demand: get resolves the BaseDatabase provider at call time, not
 * in the constructor, and passes the result with the stored module to the static provideUserDao.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.UserDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserDao from the BaseDatabase the provider yields.
 */
public final class PersistenceModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final PersistenceModule module;

  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideUserDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideUserDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    // The static entry point only stores both arguments; no database is fetched until get runs.
    return new PersistenceModule_ProvideUserDaoFactory(module, appDataBaseProvider);
  }

  public static UserDao provideUserDao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(appDataBase));
  }
}
