/*
 * LiveData mirrored into DataStore by key: String values that are set get saved, reads come from
 * the store with the default as fallback, and non-String types read as null.
 */
package com.qualavo.health.di

import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * LiveData backed by DataStore; only string values are persisted.
 */
class DataStoreLiveData<T>(val key: String, val default: T) :
    MutableLiveData<T>() {

    override fun setValue(value: T) {
        super.setValue(value)
        // Blocks the caller until the write finishes.
        runBlocking {
            if (value is String)
                DataStoreManager.instance.saveString(key, value)
            else Log.i("TAG", "setValue: error $value")
        }
    }

    override fun onActive() {
        super.onActive()
        if (default is String) {
            val stored = getValue()
            // Refreshes observers from the store when it differs from memory, without saving
            // again.
            if (stored != super.getValue()) super.setValue(stored)
        }
    }

    override fun getValue(): T? = runBlocking {
        if (default is String)
            DataStoreManager.instance.getString(key, default).first() as T
        else null
    }

}
