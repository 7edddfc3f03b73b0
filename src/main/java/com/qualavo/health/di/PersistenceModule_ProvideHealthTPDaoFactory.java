/*
 * Builds a HealthTPDao for Dagger on demand: get asks the database provider for a BaseDatabase and
 * hands it, with the stored module, to the static provideHealthTPDao, which calls the module's
 * method.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.HealthTPDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HealthTPDao from the BaseDatabase the provider yields.
 */
public final class PersistenceModule_ProvideHealthTPDaoFactory implements Factory<HealthTPDao> {
  private final PersistenceModule module;

  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideHealthTPDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public HealthTPDao get() {
    // Nothing is cached here, so each call repeats both the provider lookup and the module call.
    return provideHealthTPDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideHealthTPDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideHealthTPDaoFactory(module, appDataBaseProvider);
  }

  public static HealthTPDao provideHealthTPDao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // A null from the module method makes Dagger's check throw NullPointerException instead of
    // letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthTPDao(appDataBase));
  }
}
