/*
 * Wraps one preferences DataStore holding string values keyed by name; the shared instance is
 * created lazily over a store obtained from the app context.
 */
package com.qualavo.health.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.qualavo.health.app.App
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.LazyThreadSafetyMode

class DataStoreManager(
    val dataStore: DataStore<Preferences>,
) {

    suspend fun saveString(key: String, value: String) {
        dataStore.edit { preferences ->
            Logger.d("saveString $key $value")
            // Each key string maps to a string preference, so repeated saves overwrite.
            preferences[stringPreferencesKey(key)] = value
        }
    }

    fun getString(key: String, default: String): Flow<String> =
        dataStore.data.map { preferences ->
            Logger.d("getString $key")
            // Emits again on every store change; a missing key yields the default.
            preferences[stringPreferencesKey(key)] ?: default
        }

    companion object {
        val store: DataStore<Preferences> = App.CONTEXT.getDataStore()
        /**
         * Synchronized lazy init builds a single shared manager.
         */
        val instance: DataStoreManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataStoreManager(store)
        }
    }
}
