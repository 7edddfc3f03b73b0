/*
 * Defines the SQLite schema of eleven tables, checks an existing file against it, and hands out
 * one cached DAO per table. createOpenHelper builds a RoomOpenHelper delegate that creates, drops
 * and validates the tables and forwards lifecycle events to registered callbacks. It then wraps
 * that delegate in a SupportSQLiteOpenHelper from the configured factory.
 * createInvalidationTracker and clearAllTables name the same eleven tables, so one table name
 * lives in the create, drop, validate, tracker and clear code and must be changed in all of them
 * together. Each DAO accessor builds its DAO lazily under the database's own lock and returns the
 * same instance afterwards.
 */
package com.qualavo.health.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualavo.health.room.dao.BleDeviceDao;
import com.qualavo.health.room.dao.BleDeviceDao_Impl;
import com.qualavo.health.room.dao.UserDao;
import com.qualavo.health.room.dao.UserDao_Impl;
import com.qualavo.health.room.dao.HealthBSDao;
import com.qualavo.health.room.dao.HealthBSDao_Impl;
import com.qualavo.health.room.dao.HealthBSAdjustDao;
import com.qualavo.health.room.dao.HealthBSAdjustDao_Impl;
import com.qualavo.health.room.dao.HealthBPDao;
import com.qualavo.health.room.dao.HealthBPDao_Impl;
import com.qualavo.health.room.dao.HealthBPAdjustDao;
import com.qualavo.health.room.dao.HealthBPAdjustDao_Impl;
import com.qualavo.health.room.dao.HealthHRDao;
import com.qualavo.health.room.dao.HealthHRDao_Impl;
import com.qualavo.health.room.dao.HealthTPDao;
import com.qualavo.health.room.dao.HealthTPDao_Impl;
import com.qualavo.health.room.dao.HealthBODao;
import com.qualavo.health.room.dao.HealthBODao_Impl;
import com.qualavo.health.room.dao.HealthECGDao;
import com.qualavo.health.room.dao.HealthECGDao_Impl;
import com.qualavo.health.room.dao.FamilyMemberDao;
import com.qualavo.health.room.dao.FamilyMemberDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room 2.4.2 generates for BaseDatabase (version 1): it creates the tables, checks
 * an opened file against them, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDatabase_Impl extends BaseDatabase {
    // Each DAO field is volatile so that a thread taking the unlocked fast path in its accessor
    // sees either null or a fully built DAO, never a partly built one.
    private volatile BleDeviceDao _bleDeviceDao;
    private volatile UserDao _userDao;
    private volatile HealthBSDao _healthBSDao;
    private volatile HealthBSAdjustDao _healthBSAdjustDao;
    private volatile HealthBPDao _healthBPDao;
    private volatile HealthBPAdjustDao _healthBPAdjustDao;
    private volatile HealthHRDao _healthHRDao;
    private volatile HealthTPDao _healthTPDao;
    private volatile HealthBODao _healthBODao;
    private volatile HealthECGDao _healthECGDao;
    private volatile FamilyMemberDao _familyMemberDao;

    // Called by the Room base class when the database is set up; the helper it returns opens the
    // file lazily and drives the delegate below.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the Delegate is the schema version. RoomOpenHelper compares it with the
        // file's stored version to choose between creating the tables, migrating them or just
        // opening them.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves a table that is already present unchanged. ble_device is
                // keyed on device_mac, so two rows cannot share a device address.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ble_device` (`uid` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `handleNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `remark` TEXT NOT NULL, PRIMARY KEY(`device_mac`))");
                // The user table is keyed on user_id. Its nullable columns are uid, mobile, email,
                // tel, avatar and age, and this list must match the notNull flags checked in
                // onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `uid` TEXT, `mobile` TEXT, `email` TEXT, `tel` TEXT, `country` TEXT NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT, `sex` TEXT NOT NULL, `birthday` TEXT NOT NULL, `age` TEXT, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `grade` INTEGER NOT NULL, `sid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
                // Each measurement table uses update_time alone as its key, so within one table
                // two rows with the same update_time collide even when their user_id differs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_bs` (`analyDesc` TEXT, `record_id` INTEGER, `user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `bg` REAL NOT NULL, `hour` INTEGER, `type` INTEGER, `update_time` INTEGER NOT NULL, `unit` TEXT NOT NULL, `test_time` TEXT NOT NULL, PRIMARY KEY(`update_time`))");
                // This table's key column is named updateTime, not update_time, and its date
                // column is checkTime; the validation code uses the same names.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_adjust_bs` (`user_id` TEXT NOT NULL, `mac` TEXT NOT NULL, `value` TEXT NOT NULL, `timeType` TEXT NOT NULL, `type` INTEGER, `updateTime` INTEGER NOT NULL, `checkTime` TEXT NOT NULL, PRIMARY KEY(`updateTime`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_bp` (`analyDesc` TEXT, `record_id` INTEGER, `user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `sbp` INTEGER NOT NULL, `dbp` INTEGER NOT NULL, `type` INTEGER, `update_time` INTEGER NOT NULL, `unit` TEXT, `test_time` TEXT NOT NULL, PRIMARY KEY(`update_time`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_bp_adjust` (`user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `gender` TEXT NOT NULL, `birth` TEXT NOT NULL, `age` TEXT NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `sbp` INTEGER NOT NULL, `dbp` INTEGER NOT NULL, `heart` INTEGER, `type` INTEGER, `update_time` INTEGER NOT NULL, `test_time` TEXT NOT NULL, PRIMARY KEY(`update_time`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_hr` (`analyDesc` TEXT, `record_id` INTEGER, `user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `hr` INTEGER NOT NULL, `type` INTEGER, `update_time` INTEGER NOT NULL, `unit` TEXT, `test_time` TEXT NOT NULL, PRIMARY KEY(`update_time`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_tp` (`analyDesc` TEXT, `record_id` INTEGER, `user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `tp` REAL NOT NULL, `type` INTEGER, `update_time` INTEGER NOT NULL, `unit` TEXT NOT NULL, `test_time` TEXT NOT NULL, PRIMARY KEY(`update_time`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_bo` (`analyDesc` TEXT, `record_id` INTEGER, `user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `bo` INTEGER NOT NULL, `type` INTEGER, `update_time` INTEGER NOT NULL, `unit` TEXT, `test_time` TEXT NOT NULL, PRIMARY KEY(`update_time`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `health_ecg` (`analyDesc` TEXT, `record_id` INTEGER, `user_id` TEXT NOT NULL, `device_mac` TEXT NOT NULL, `ecg` TEXT NOT NULL, `type` INTEGER, `update_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `unit` TEXT, `test_time` TEXT NOT NULL, `date` TEXT, PRIMARY KEY(`update_time`))");
                // family_member is the only table keyed on an integer id column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `family_member` (`id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `fid` TEXT NOT NULL, `fsid` TEXT, `rule` TEXT NOT NULL, `avatar` TEXT, `nickname` TEXT, PRIMARY KEY(`id`))");
                // A single-row bookkeeping table separate from the entity tables; dropAllTables
                // and clearAllTables leave it alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed as the first hash to
                // RoomOpenHelper below. On open, the stored value is compared with it to detect a
                // file built for a different schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e61a90c96ae22b13250d81adc45e0e4c')");
            }

            // Drops each entity table, then tells every callback that a destructive migration took
            // place, which means all stored data is gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ble_device`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `health_bs`");
                _db.execSQL("DROP TABLE IF EXISTS `health_adjust_bs`");
                _db.execSQL("DROP TABLE IF EXISTS `health_bp`");
                _db.execSQL("DROP TABLE IF EXISTS `health_bp_adjust`");
                _db.execSQL("DROP TABLE IF EXISTS `health_hr`");
                _db.execSQL("DROP TABLE IF EXISTS `health_tp`");
                _db.execSQL("DROP TABLE IF EXISTS `health_bo`");
                _db.execSQL("DROP TABLE IF EXISTS `health_ecg`");
                _db.execSQL("DROP TABLE IF EXISTS `family_member`");
                // mCallbacks is null when no callbacks were registered. The indexed loop reads the
                // size once before iterating.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables of a brand-new file exist and only forwards the event to
            // callbacks.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase is set and the invalidation tracker initialised before any callback runs,
            // so a callback that queries or observes tables already sees a working database.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Removes FTS sync triggers before migrations alter tables; onPostMigrate below adds
            // nothing back.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Table by table, in creation order, compares an expected TableInfo with the one read
            // from the file. The first mismatch returns a failure whose message holds both
            // descriptions. Success needs all eleven tables to match. Each Column argument list
            // is: name, declared type, notNull, position in the primary key (0 when not part of
            // it), and default value.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial map capacity is the column count, 6 for ble_device.
                final HashMap<String, TableInfo.Column> _columnsBleDevice = new HashMap<String, TableInfo.Column>(6);
                _columnsBleDevice.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBleDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // device_mac has primary-key position 1, matching PRIMARY KEY(`device_mac`) as the
                // sole key column.
                _columnsBleDevice.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBleDevice.put("handleNumber", new TableInfo.Column("handleNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBleDevice.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBleDevice.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected foreign-key and index sets are empty, so any foreign key or index
                // present on the file's table makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBleDevice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBleDevice = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBleDevice = new TableInfo("ble_device", _columnsBleDevice, _foreignKeysBleDevice, _indicesBleDevice);
                final TableInfo _existingBleDevice = TableInfo.read(_db, "ble_device");
                if (! _infoBleDevice.equals(_existingBleDevice)) {
                    // The message names the table, the entity class, and the Expected and Found
                    // descriptions, which is what a developer sees when the schema check fails.
                    return new RoomOpenHelper.ValidationResult(false, "ble_device(com.qualavo.health.room.entity.BleDeviceEntity).\n"
                            + " Expected:\n" + _infoBleDevice + "\n"
                            + " Found:\n" + _existingBleDevice);
                }
                // 17 columns. The six with notNull false (uid, mobile, email, tel, avatar and age)
                // are exactly those declared without NOT NULL in the create SQL.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
                // user_id carries primary-key position 1, matching PRIMARY KEY(`user_id`).
                _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // grade is INTEGER NOT NULL here, in step with the UserDao_Impl binding that gives
                // it no null branch.
                _columnsUser.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sid", new TableInfo.Column("sid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                if (! _infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.qualavo.health.room.entity.UserEntity).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // 10 columns. record_id, hour and type are nullable INTEGERs, and bg is a non-null
                // REAL.
                final HashMap<String, TableInfo.Column> _columnsHealthBs = new HashMap<String, TableInfo.Column>(10);
                _columnsHealthBs.put("analyDesc", new TableInfo.Column("analyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("bg", new TableInfo.Column("bg", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("hour", new TableInfo.Column("hour", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // update_time is the key column, position 1, as in the create SQL.
                _columnsHealthBs.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBs.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthBs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthBs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthBs = new TableInfo("health_bs", _columnsHealthBs, _foreignKeysHealthBs, _indicesHealthBs);
                final TableInfo _existingHealthBs = TableInfo.read(_db, "health_bs");
                if (! _infoHealthBs.equals(_existingHealthBs)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_bs(com.qualavo.health.room.entity.HealthBSEntity).\n"
                            + " Expected:\n" + _infoHealthBs + "\n"
                            + " Found:\n" + _existingHealthBs);
                }
                // 7 columns, with updateTime as the key; only type may be null.
                final HashMap<String, TableInfo.Column> _columnsHealthAdjustBs = new HashMap<String, TableInfo.Column>(7);
                _columnsHealthAdjustBs.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthAdjustBs.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthAdjustBs.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthAdjustBs.put("timeType", new TableInfo.Column("timeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthAdjustBs.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthAdjustBs.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthAdjustBs.put("checkTime", new TableInfo.Column("checkTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthAdjustBs = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthAdjustBs = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthAdjustBs = new TableInfo("health_adjust_bs", _columnsHealthAdjustBs, _foreignKeysHealthAdjustBs, _indicesHealthAdjustBs);
                final TableInfo _existingHealthAdjustBs = TableInfo.read(_db, "health_adjust_bs");
                if (! _infoHealthAdjustBs.equals(_existingHealthAdjustBs)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_adjust_bs(com.qualavo.health.room.entity.HealthBSAdjustEntity).\n"
                            + " Expected:\n" + _infoHealthAdjustBs + "\n"
                            + " Found:\n" + _existingHealthAdjustBs);
                }
                // 10 columns. Unlike health_bs, unit here may be null, and the readings are two
                // non-null INTEGERs, sbp and dbp.
                final HashMap<String, TableInfo.Column> _columnsHealthBp = new HashMap<String, TableInfo.Column>(10);
                _columnsHealthBp.put("analyDesc", new TableInfo.Column("analyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("sbp", new TableInfo.Column("sbp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("dbp", new TableInfo.Column("dbp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBp.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthBp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthBp = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthBp = new TableInfo("health_bp", _columnsHealthBp, _foreignKeysHealthBp, _indicesHealthBp);
                final TableInfo _existingHealthBp = TableInfo.read(_db, "health_bp");
                if (! _infoHealthBp.equals(_existingHealthBp)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_bp(com.qualavo.health.room.entity.HealthBPEntity).\n"
                            + " Expected:\n" + _infoHealthBp + "\n"
                            + " Found:\n" + _existingHealthBp);
                }
                // 13 columns, the widest table after user. Only heart and type may be null.
                final HashMap<String, TableInfo.Column> _columnsHealthBpAdjust = new HashMap<String, TableInfo.Column>(13);
                _columnsHealthBpAdjust.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("birth", new TableInfo.Column("birth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("age", new TableInfo.Column("age", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("weight", new TableInfo.Column("weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("sbp", new TableInfo.Column("sbp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("dbp", new TableInfo.Column("dbp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("heart", new TableInfo.Column("heart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBpAdjust.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthBpAdjust = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthBpAdjust = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthBpAdjust = new TableInfo("health_bp_adjust", _columnsHealthBpAdjust, _foreignKeysHealthBpAdjust, _indicesHealthBpAdjust);
                final TableInfo _existingHealthBpAdjust = TableInfo.read(_db, "health_bp_adjust");
                if (! _infoHealthBpAdjust.equals(_existingHealthBpAdjust)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_bp_adjust(com.qualavo.health.room.entity.HealthBPAdjustEntity).\n"
                            + " Expected:\n" + _infoHealthBpAdjust + "\n"
                            + " Found:\n" + _existingHealthBpAdjust);
                }
                // 9 columns. hr is a non-null INTEGER and unit may be null.
                final HashMap<String, TableInfo.Column> _columnsHealthHr = new HashMap<String, TableInfo.Column>(9);
                _columnsHealthHr.put("analyDesc", new TableInfo.Column("analyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthHr.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthHr = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthHr = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthHr = new TableInfo("health_hr", _columnsHealthHr, _foreignKeysHealthHr, _indicesHealthHr);
                final TableInfo _existingHealthHr = TableInfo.read(_db, "health_hr");
                if (! _infoHealthHr.equals(_existingHealthHr)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_hr(com.qualavo.health.room.entity.HealthHREntity).\n"
                            + " Expected:\n" + _infoHealthHr + "\n"
                            + " Found:\n" + _existingHealthHr);
                }
                // 9 columns. tp is a non-null REAL and unit is NOT NULL, as in the create SQL.
                final HashMap<String, TableInfo.Column> _columnsHealthTp = new HashMap<String, TableInfo.Column>(9);
                _columnsHealthTp.put("analyDesc", new TableInfo.Column("analyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("tp", new TableInfo.Column("tp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthTp.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthTp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthTp = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthTp = new TableInfo("health_tp", _columnsHealthTp, _foreignKeysHealthTp, _indicesHealthTp);
                final TableInfo _existingHealthTp = TableInfo.read(_db, "health_tp");
                if (! _infoHealthTp.equals(_existingHealthTp)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_tp(com.qualavo.health.room.entity.HealthTPEntity).\n"
                            + " Expected:\n" + _infoHealthTp + "\n"
                            + " Found:\n" + _existingHealthTp);
                }
                // 9 columns, with bo as a non-null INTEGER; this has the same shape as health_hr
                // apart from the value column name.
                final HashMap<String, TableInfo.Column> _columnsHealthBo = new HashMap<String, TableInfo.Column>(9);
                _columnsHealthBo.put("analyDesc", new TableInfo.Column("analyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("bo", new TableInfo.Column("bo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthBo.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthBo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthBo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthBo = new TableInfo("health_bo", _columnsHealthBo, _foreignKeysHealthBo, _indicesHealthBo);
                final TableInfo _existingHealthBo = TableInfo.read(_db, "health_bo");
                if (! _infoHealthBo.equals(_existingHealthBo)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_bo(com.qualavo.health.room.entity.HealthBOEntity).\n"
                            + " Expected:\n" + _infoHealthBo + "\n"
                            + " Found:\n" + _existingHealthBo);
                }
                // 11 columns. ecg is non-null TEXT, duration a non-null INTEGER and date a
                // nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsHealthEcg = new HashMap<String, TableInfo.Column>(11);
                _columnsHealthEcg.put("analyDesc", new TableInfo.Column("analyDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("record_id", new TableInfo.Column("record_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("device_mac", new TableInfo.Column("device_mac", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("ecg", new TableInfo.Column("ecg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("test_time", new TableInfo.Column("test_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHealthEcg.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHealthEcg = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHealthEcg = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHealthEcg = new TableInfo("health_ecg", _columnsHealthEcg, _foreignKeysHealthEcg, _indicesHealthEcg);
                final TableInfo _existingHealthEcg = TableInfo.read(_db, "health_ecg");
                if (! _infoHealthEcg.equals(_existingHealthEcg)) {
                    return new RoomOpenHelper.ValidationResult(false, "health_ecg(com.qualavo.health.room.entity.HealthECGEntity).\n"
                            + " Expected:\n" + _infoHealthEcg + "\n"
                            + " Found:\n" + _existingHealthEcg);
                }
                // 7 columns, keyed on the integer id. fsid, avatar and nickname may be null.
                final HashMap<String, TableInfo.Column> _columnsFamilyMember = new HashMap<String, TableInfo.Column>(7);
                _columnsFamilyMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFamilyMember.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFamilyMember.put("fid", new TableInfo.Column("fid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFamilyMember.put("fsid", new TableInfo.Column("fsid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFamilyMember.put("rule", new TableInfo.Column("rule", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFamilyMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFamilyMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyMember = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFamilyMember = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFamilyMember = new TableInfo("family_member", _columnsFamilyMember, _foreignKeysFamilyMember, _indicesFamilyMember);
                final TableInfo _existingFamilyMember = TableInfo.read(_db, "family_member");
                if (! _infoFamilyMember.equals(_existingFamilyMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "family_member(com.qualavo.health.room.entity.FamilyMemberEntity).\n"
                            + " Expected:\n" + _infoFamilyMember + "\n"
                            + " Found:\n" + _existingFamilyMember);
                }
                // Reached only when every one of the eleven tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e61a90c96ae22b13250d81adc45e0e4c", "60a0e6e86c53ee485a56566974b239aa");
        // A null configuration.name gives an in-memory database instead of a file; the callback
        // built above handles create, upgrade and open events.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the caller that built the configuration
        // chooses the SQLite implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // There are no shadow tables or views. The listed names must match the table names in the SQL
    // exactly, or changes to that table will not notify observers.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ble_device","user","health_bs","health_adjust_bs","health_bp","health_bp_adjust","health_hr","health_tp","health_bo","health_ecg","family_member");
    }

    // Empties every entity table but keeps the tables themselves and room_master_table.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, so it has to run on a background thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven DELETEs share one transaction, so a failure partway leaves every table as
            // it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ble_device`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `health_bs`");
            _db.execSQL("DELETE FROM `health_adjust_bs`");
            _db.execSQL("DELETE FROM `health_bp`");
            _db.execSQL("DELETE FROM `health_bp_adjust`");
            _db.execSQL("DELETE FROM `health_hr`");
            _db.execSQL("DELETE FROM `health_tp`");
            _db.execSQL("DELETE FROM `health_bo`");
            _db.execSQL("DELETE FROM `health_ecg`");
            _db.execSQL("DELETE FROM `family_member`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint copies the write-ahead log into the main file so that VACUUM can
            // then rebuild it and reclaim the freed space. VACUUM cannot run inside a transaction,
            // so it is skipped when an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation needs; UserDao_Impl, for
    // one, reports an empty list.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BleDeviceDao.class, BleDeviceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthBSDao.class, HealthBSDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthBSAdjustDao.class, HealthBSAdjustDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthBPDao.class, HealthBPDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthBPAdjustDao.class, HealthBPAdjustDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthHRDao.class, HealthHRDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthTPDao.class, HealthTPDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthBODao.class, HealthBODao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HealthECGDao.class, HealthECGDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FamilyMemberDao.class, FamilyMemberDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // An empty set: this database declares no auto-migration specs.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // An empty list: no automatic migrations are declared for this database.
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    // Double-checked creation. The unlocked read returns a cached DAO cheaply, and the re-check
    // under the lock makes two racing threads share a single instance.
    @Override
    public BleDeviceDao bleDeviceDao() {
        if (_bleDeviceDao != null) {
            return _bleDeviceDao;
        } else {
            synchronized (this) {
                if (_bleDeviceDao == null) {
                    _bleDeviceDao = new BleDeviceDao_Impl(this);
                }
                return _bleDeviceDao;
            }
        }
    }

    @Override
    public UserDao userDao() {
        // Same pattern: the first caller builds UserDao_Impl on this database, and every later
        // call returns that same object.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public HealthBSDao healthBSDao() {
        // Lazily builds HealthBSDao_Impl under the database's own lock, the lock every accessor
        // here shares.
        if (_healthBSDao != null) {
            return _healthBSDao;
        } else {
            synchronized (this) {
                if (_healthBSDao == null) {
                    _healthBSDao = new HealthBSDao_Impl(this);
                }
                return _healthBSDao;
            }
        }
    }

    @Override
    public HealthBSAdjustDao healthBSAdjustDao() {
        // The second null check inside the lock stops a thread that lost the race from replacing
        // the instance already built.
        if (_healthBSAdjustDao != null) {
            return _healthBSAdjustDao;
        } else {
            synchronized (this) {
                if (_healthBSAdjustDao == null) {
                    _healthBSAdjustDao = new HealthBSAdjustDao_Impl(this);
                }
                return _healthBSAdjustDao;
            }
        }
    }

    @Override
    public HealthBPDao healthBPDao() {
        // The same cached, lock-guarded creation as the other accessors.
        if (_healthBPDao != null) {
            return _healthBPDao;
        } else {
            synchronized (this) {
                if (_healthBPDao == null) {
                    _healthBPDao = new HealthBPDao_Impl(this);
                }
                return _healthBPDao;
            }
        }
    }

    @Override
    public HealthBPAdjustDao healthBPAdjustDao() {
        // Returns the cached DAO without locking once it exists.
        if (_healthBPAdjustDao != null) {
            return _healthBPAdjustDao;
        } else {
            synchronized (this) {
                if (_healthBPAdjustDao == null) {
                    _healthBPAdjustDao = new HealthBPAdjustDao_Impl(this);
                }
                return _healthBPAdjustDao;
            }
        }
    }

    @Override
    public HealthHRDao healthHRDao() {
        // The lock is taken only while the field is still null.
        if (_healthHRDao != null) {
            return _healthHRDao;
        } else {
            synchronized (this) {
                if (_healthHRDao == null) {
                    _healthHRDao = new HealthHRDao_Impl(this);
                }
                return _healthHRDao;
            }
        }
    }

    @Override
    public HealthTPDao healthTPDao() {
        // Builds HealthTPDao_Impl once and returns that instance afterwards.
        if (_healthTPDao != null) {
            return _healthTPDao;
        } else {
            synchronized (this) {
                if (_healthTPDao == null) {
                    _healthTPDao = new HealthTPDao_Impl(this);
                }
                return _healthTPDao;
            }
        }
    }

    @Override
    public HealthBODao healthBODao() {
        // Same double-checked pattern; the volatile field makes the built DAO visible to every
        // thread.
        if (_healthBODao != null) {
            return _healthBODao;
        } else {
            synchronized (this) {
                if (_healthBODao == null) {
                    _healthBODao = new HealthBODao_Impl(this);
                }
                return _healthBODao;
            }
        }
    }

    @Override
    public HealthECGDao healthECGDao() {
        // Lazily creates HealthECGDao_Impl with this database as its backing store.
        if (_healthECGDao != null) {
            return _healthECGDao;
        } else {
            synchronized (this) {
                if (_healthECGDao == null) {
                    _healthECGDao = new HealthECGDao_Impl(this);
                }
                return _healthECGDao;
            }
        }
    }

    @Override
    public FamilyMemberDao familyMemberDao() {
        // The last accessor; it follows the same pattern, so every table's DAO is a per-database
        // singleton.
        if (_familyMemberDao != null) {
            return _familyMemberDao;
        } else {
            synchronized (this) {
                if (_familyMemberDao == null) {
                    _familyMemberDao = new FamilyMemberDao_Impl(this);
                }
                return _familyMemberDao;
            }
        }
    }
}
