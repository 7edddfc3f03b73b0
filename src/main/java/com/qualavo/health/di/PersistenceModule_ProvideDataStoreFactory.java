/*
 * Supplies the Preferences DataStore straight from the given PersistenceModule, with no other
 * inputs, and rejects a null result. Each get() calls the module again and keeps nothing.
 */
package com.qualavo.health.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersistenceModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final PersistenceModule module;

  /**
   * The module is the only state and must be non-null for get() to work.
   */
  public PersistenceModule_ProvideDataStoreFactory(PersistenceModule module) {
    this.module = module;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(module);
  }

  public static PersistenceModule_ProvideDataStoreFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvideDataStoreFactory(module);
  }

  public static DataStore<Preferences> provideDataStore(PersistenceModule instance) {
    // Throws if the module returns null, so dependants such as the DataStoreManager factory never
    // get a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore());
  }
}
