/*
 * Supplies the DataStoreManager by passing a Preferences DataStore, fetched from a provider at
 * call time, to the given PersistenceModule's provideDataManager. It depends on the DataStore
 * factory below for its input, so a DataStore must be obtainable whenever a manager is requested.
 */
package com.qualavo.health.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideDataManagerFactory implements Factory<DataStoreManager> {
  private final PersistenceModule module;

  /**
   * Asked once per get(), so a manager built twice may or may not wrap the same store, depending
   * on this provider.
   */
  private final Provider<DataStore<Preferences>> storeProvider;

  public PersistenceModule_ProvideDataManagerFactory(PersistenceModule module,
      Provider<DataStore<Preferences>> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataManager(module, storeProvider.get());
  }

  public static PersistenceModule_ProvideDataManagerFactory create(PersistenceModule module,
      Provider<DataStore<Preferences>> storeProvider) {
    return new PersistenceModule_ProvideDataManagerFactory(module, storeProvider);
  }

  public static DataStoreManager provideDataManager(PersistenceModule instance,
      DataStore<Preferences> store) {
    // A null returned by the module fails here with an exception instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(store));
  }
}
