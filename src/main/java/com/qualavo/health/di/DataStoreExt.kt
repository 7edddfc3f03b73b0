package com.qualavo.health.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** One preferences file for the whole app, whichever context asks for it. */
private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_data")

fun Context.getDataStore(): DataStore<Preferences> = applicationContext.appDataStore
