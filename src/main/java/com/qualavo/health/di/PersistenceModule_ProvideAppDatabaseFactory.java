/*
 * Supplies the BaseDatabase by handing an Application, taken from a provider, to the
 * PersistenceModule instance it was given. Unlike the network factories, it calls a module object
 * passed in from outside rather than a shared INSTANCE, so that module must exist before this
 * factory is built.
 */
package com.qualavo.health.di;

import android.app.Application;

import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideAppDatabaseFactory implements Factory<BaseDatabase> {
  private final PersistenceModule module;

  /**
   * Read again on every get(); the Application is needed only when the database is actually
   * requested.
   */
  private final Provider<Application> appProvider;

  public PersistenceModule_ProvideAppDatabaseFactory(PersistenceModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BaseDatabase get() {
    // Each call asks the module anew and caches nothing, so one shared database relies on the
    // module or on scoping elsewhere.
    return provideAppDatabase(module, appProvider.get());
  }

  public static PersistenceModule_ProvideAppDatabaseFactory create(PersistenceModule module,
      Provider<Application> appProvider) {
    return new PersistenceModule_ProvideAppDatabaseFactory(module, appProvider);
  }

  public static BaseDatabase provideAppDatabase(PersistenceModule instance, Application app) {
    // Throws if provideAppDatabase returns null, so callers always receive a database or an error.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(app));
  }
}
