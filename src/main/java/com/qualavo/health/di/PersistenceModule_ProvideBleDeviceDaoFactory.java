/*
 * Supplies a BleDeviceDao by fetching a BaseDatabase from its provider and passing it to the given
 * PersistenceModule's provideBleDeviceDao. The database is requested only when get() runs, so
 * building this factory does not open it.
 */
package com.qualavo.health.di;

import com.qualavo.health.room.dao.BleDeviceDao;
import com.qualavo.health.room.database.BaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideBleDeviceDaoFactory implements Factory<BleDeviceDao> {
  private final PersistenceModule module;

  /**
   * Queried on each get() call, so whether all DAOs share one database depends on how this
   * provider is set up.
   */
  private final Provider<BaseDatabase> appDataBaseProvider;

  public PersistenceModule_ProvideBleDeviceDaoFactory(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public BleDeviceDao get() {
    return provideBleDeviceDao(module, appDataBaseProvider.get());
  }

  public static PersistenceModule_ProvideBleDeviceDaoFactory create(PersistenceModule module,
      Provider<BaseDatabase> appDataBaseProvider) {
    return new PersistenceModule_ProvideBleDeviceDaoFactory(module, appDataBaseProvider);
  }

  public static BleDeviceDao provideBleDeviceDao(PersistenceModule instance, BaseDatabase appDataBase) {
    // Throws instead of returning when the module yields null, so a null DAO never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBleDeviceDao(appDataBase));
  }
}
