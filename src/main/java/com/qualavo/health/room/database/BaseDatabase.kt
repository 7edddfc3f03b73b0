/*
 * Defines the Room database over the eleven entity classes listed below and exposes eleven
 * abstract DAO accessors. Callers go through getInstance, which builds the database on first use
 * and then returns the same cached object. The schema version is 1, schema export is off, and the
 * builder adds no migrations.
 */
package com.qualavo.health.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.room.entity.FamilyMemberEntity
import com.qualavo.health.room.entity.HealthBOEntity
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.room.entity.HealthHREntity
import com.qualavo.health.room.entity.HealthTPEntity
import com.qualavo.health.room.entity.IntegerTypeConverter
import com.qualavo.health.room.entity.UserEntity

/**
 * Room builds the concrete subclass of this class.
 */
@Database(
    entities = [BleDeviceEntity::class, UserEntity::class, HealthBSEntity::class, HealthBSAdjustEntity::class,
        HealthBPEntity::class, HealthBPAdjustEntity::class, HealthHREntity::class, HealthTPEntity::class,
        HealthBOEntity::class, HealthECGEntity::class, FamilyMemberEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * Registers IntegerTypeConverter for the whole database, so its conversions apply to every entity
 * and DAO declared here.
 */
@TypeConverters(IntegerTypeConverter::class)
abstract class BaseDatabase : RoomDatabase() {
    abstract fun bleDeviceDao(): BleDeviceDao
    abstract fun userDao(): UserDao
    abstract fun healthBSDao(): HealthBSDao
    abstract fun healthBSAdjustDao(): HealthBSAdjustDao
    abstract fun healthBPDao(): HealthBPDao
    abstract fun healthBPAdjustDao(): HealthBPAdjustDao
    abstract fun healthHRDao(): HealthHRDao
    abstract fun healthTPDao(): HealthTPDao
    abstract fun healthBODao(): HealthBODao
    abstract fun healthECGDao(): HealthECGDao
    abstract fun familyMemberDao(): FamilyMemberDao

    companion object {

        // 内部缓存单例
        @Volatile
        private var database: BaseDatabase? = null

        fun getInstance(context: Context): BaseDatabase {
            if (database == null)
            {
                synchronized(BaseDatabase::class.java)
                {
                    if (database == null)
                    {
                        // The builder uses the application context so the cached singleton does
                        // not keep the caller's context alive. All tables share the file
                        // ble_device.db. allowMainThreadQueries lets DAO calls run on the main
                        // thread without Room throwing.
                        database = Room.databaseBuilder(
                            context.applicationContext,
                            BaseDatabase::class.java,
                            "ble_device.db"
                        ).allowMainThreadQueries().build()
                    }
                }
            }
            // Not null here, because this call or an earlier one assigned it above.
            return database!!
        }
    }
}
