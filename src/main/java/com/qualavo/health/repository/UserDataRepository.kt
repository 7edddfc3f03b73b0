/*
 * Exposes stored user profile strings as Flows read from DataStoreManager by key, passing an empty
 * string as each default.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.di.DataStoreManager
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UserDataRepository @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : BaseRepository() {
    /**
     * Each getter calls getString again on every access instead of caching one Flow.
     */
    val avatar: Flow<String>
        get(){
            return dataStoreManager.getString("avatar", "")
        }
    val mobile: Flow<String>
        get(){
            return dataStoreManager.getString("mobile", "")
        }
    val email: Flow<String>
        get(){
            return dataStoreManager.getString("email", "")
        }
    val nikeName: Flow<String>
        get(){
            // The key is lowercase nikename, not the property name, so writers must store under
            // that exact key.
            return dataStoreManager.getString("nikename", "")
        }
    val sid: Flow<String>
        get(){
            return dataStoreManager.getString("sid", "")
        }
}
