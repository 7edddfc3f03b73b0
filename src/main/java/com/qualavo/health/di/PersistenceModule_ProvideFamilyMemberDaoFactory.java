/*
 * Supplies a FamilyMemberDao by fetching a BaseDatabase from its provider and passing it to the
 * given PersistenceModule's provideFamilyMemberDao. The lookup happens on each get(), so no DAO or
 * database is created when the factory itself is built.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.FamilyMemberDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideFamilyMemberDaoFactory implements Factory<FamilyMemberDao> {
  private final PersistenceModule module;

  /**
   * Asked on every get(); sharing one database across the DAO factories depends on this provider
   * returning the same instance.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideFamilyMemberDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FamilyMemberDao get() {
    return provideFamilyMemberDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideFamilyMemberDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideFamilyMemberDaoFactory(module, appDataBaseProvider);
  }

  public static FamilyMemberDao provideFamilyMemberDao(PersistenceModule instance,
      BaseDatabase appDataBase) {
    // A null DAO from the module becomes an exception here rather than reaching the class that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideFamilyMemberDao(appDataBase));
  }
}
