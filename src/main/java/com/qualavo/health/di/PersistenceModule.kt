/*
 * Supplies the storage singletons: a preferences DataStore wrapped in DataStoreManager, and a Room
 * database in the file health.db from which every DAO is taken. Each provider is @Singleton, so
 * Dagger builds the database once per component. It hands that same instance to all eleven DAO
 * providers, so the DAOs share one database.
 */
package com.qualavo.health.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.qualavo.health.app.App
import com.qualavo.health.room.dao.BleDeviceDao
import com.qualavo.health.room.dao.FamilyMemberDao
import com.qualavo.health.room.dao.HealthBODao
import com.qualavo.health.room.dao.HealthBPAdjustDao
import com.qualavo.health.room.dao.HealthBPDao
import com.qualavo.health.room.dao.HealthBSAdjustDao
import com.qualavo.health.room.dao.HealthBSDao
import com.qualavo.health.room.dao.HealthECGDao
import com.qualavo.health.room.dao.HealthHRDao
import com.qualavo.health.room.dao.HealthTPDao
import com.qualavo.health.room.dao.UserDao
import com.qualavo.health.room.database.BaseDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PersistenceModule {

    @Singleton
    @Provides
    fun provideDataStore(): DataStore<Preferences> = App.CONTEXT.getDataStore()

    @Singleton
    @Provides
    fun provideDataManager(store: DataStore<Preferences>): DataStoreManager = DataStoreManager(store)

    @Singleton
    @Provides
    fun provideAppDatabase(app: Application): BaseDatabase {
        return Room.databaseBuilder(app, BaseDatabase::class.java, "health.db").build()
    }

    @Singleton
    @Provides
    fun provideBleDeviceDao(appDataBase: BaseDatabase): BleDeviceDao {
        // Each DAO provider below follows this pattern and takes its DAO from the one singleton
        // database. Queries through any DAO therefore see writes made through the others.
        return appDataBase.bleDeviceDao()
    }

    @Singleton
    @Provides
    fun provideUserDao(appDataBase: BaseDatabase): UserDao {
        return appDataBase.userDao()
    }

    @Singleton
    @Provides
    fun provideFamilyMemberDao(appDataBase: BaseDatabase): FamilyMemberDao {
        return appDataBase.familyMemberDao()
    }

    @Singleton
    @Provides
    fun provideHealthBPDao(appDataBase: BaseDatabase): HealthBPDao {
        return appDataBase.healthBPDao()
    }

    @Singleton
    @Provides
    fun provideHealthBPAdjustDao(appDataBase: BaseDatabase): HealthBPAdjustDao {
        return appDataBase.healthBPAdjustDao()
    }

    @Singleton
    @Provides
    fun provideHealthBODao(appDataBase: BaseDatabase): HealthBODao {
        return appDataBase.healthBODao()
    }

    @Singleton
    @Provides
    fun provideHealthHRDao(appDataBase: BaseDatabase): HealthHRDao {
        return appDataBase.healthHRDao()
    }

    @Singleton
    @Provides
    fun provideHealthTPDao(appDataBase: BaseDatabase): HealthTPDao {
        return appDataBase.healthTPDao()
    }

    @Singleton
    @Provides
    fun provideHealthECGDao(appDataBase: BaseDatabase): HealthECGDao {
        return appDataBase.healthECGDao()
    }

    @Singleton
    @Provides
    fun provideHealthBSDao(appDataBase: BaseDatabase): HealthBSDao {
        return appDataBase.healthBSDao()
    }

    @Singleton
    @Provides
    fun provideHealthBSAdjustDao(appDataBase: BaseDatabase): HealthBSAdjustDao {
        return appDataBase.healthBSAdjustDao()
    }

}
