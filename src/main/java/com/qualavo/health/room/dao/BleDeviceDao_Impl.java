/*
 * Maps BleDeviceEntity objects to rows of ble_device and back, through the RoomDatabase passed to
 * the constructor. The constructor builds everything the write methods reuse: one insertion
 * adapter, one update adapter and two shared delete statements, all tied to that database. Reads
 * build a one-off query instead. Every method wraps its work in a Callable handed to
 * CoroutinesRoom.execute, which runs it away from the caller and resumes the Continuation with the
 * result. Inside each Callable a statement is bound, run, and then released in a finally block so
 * the next call can use it.
 */
package com.qualavo.health.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualavo.health.room.entity.BleDeviceEntity;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the ble_device table, as Room 2.4.2 generates it from BleDeviceDao. Writes run inside a
 * transaction; a list read is empty, never null, when no row matches, and a single read is
 * null then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BleDeviceDao_Impl implements BleDeviceDao {
    // Shared by every adapter, statement and query in this class, so all reads, writes and
    // transactions go through this one database.
    private final RoomDatabase __db;
    // Writes one entity as a whole row; the OR REPLACE clause means a clash with an existing key
    // or unique column deletes the old row and stores the new one instead of failing.
    private final EntityInsertionAdapter<BleDeviceEntity> __insertionAdapterOfBleDeviceEntity;
    // Rewrites every column of the row found by the entity's device_mac; only upDateBleDevice uses
    // it.
    private final EntityDeletionOrUpdateAdapter<BleDeviceEntity> __updateAdapterOfBleDeviceEntity;
    // Compiled once and reused: acquire hands out the cached statement when no other call holds
    // it, so each use must release it in a finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBleDevice;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BleDeviceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBleDeviceEntity = new EntityInsertionAdapter<BleDeviceEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ble_device` (`uid`,`deviceName`,`device_mac`,`handleNumber`,`type`,`remark`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BleDeviceEntity value) {
                // Positions 1 to 6 follow the column list in createQuery exactly, so reordering
                // either side writes values into the wrong columns; each nullable text field is
                // bound as SQL NULL rather than passed to bindString.
                if (value.getUser_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUser_id());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceName());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceMac());
                }
                if (value.getHandleNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHandleNumber());
                }
                // type is a primitive int, so it needs no null check and is widened to long for
                // bindLong.
                stmt.bindLong(5, value.getType());
                if (value.getRemark() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemark());
                }
            }
        };
        this.__updateAdapterOfBleDeviceEntity = new EntityDeletionOrUpdateAdapter<BleDeviceEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, new values that break a constraint make the statement throw, and
                // the row keeps its old values; if no row has this device_mac, nothing changes and
                // no error is raised.
                return "UPDATE OR ABORT `ble_device` SET `uid` = ?,`deviceName` = ?,`device_mac` = ?,`handleNumber` = ?,`type` = ?,`remark` = ? WHERE `device_mac` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BleDeviceEntity value) {
                if (value.getUser_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUser_id());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceName());
                }
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceMac());
                }
                if (value.getHandleNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHandleNumber());
                }
                stmt.bindLong(5, value.getType());
                if (value.getRemark() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRemark());
                }
                // Position 7 fills the WHERE clause with the same getDeviceMac value written at
                // position 3, so an update cannot change a row's mac: an entity now holding mac B
                // targets the row already stored as B, not the one it was read from as A.
                if (value.getDeviceMac() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeviceMac());
                }
            }
        };
        this.__preparedStmtOfDeleteBleDevice = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null mac binds NULL, and device_mac = NULL is never true in SQL, so such a
                // call deletes nothing.
                final String _query = "DELETE FROM ble_device WHERE device_mac = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ble_device";
                return _query;
            }
        };
    }

    // Returns all rows whose uid equals the argument. A null uid binds NULL, which matches no row,
    // so the result is then an empty list. The Object return and the Continuation parameter are
    // how a Kotlin suspend function looks from Java.
    @Override
    public Object selectByUid(final String uid, final Continuation<? super List<BleDeviceEntity>> continuation) {
        final String _sql = "SELECT * FROM ble_device WHERE uid = ?";
        // The query is acquired and bound on the caller's side and must be released exactly once,
        // which the finally inside call does after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // false runs the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<BleDeviceEntity>>() {
            @Override
            public List<BleDeviceEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name because SELECT * does not fix their order; a
                    // missing column throws IllegalArgumentException rather than filling the wrong
                    // field.
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfHandleNumber = CursorUtil.getColumnIndexOrThrow(cursor, "handleNumber");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
                    // Sized to the row count so the list never regrows; with zero rows the loop
                    // body never runs.
                    final List<BleDeviceEntity> _result = new ArrayList<BleDeviceEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments go in the order uid, deviceName, device_mac,
                        // handleNumber, type, remark; each text column is checked with isNull so
                        // SQL NULL becomes Java null.
                        _result.add(new BleDeviceEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfDeviceName) ? null : cursor.getString(_cursorIndexOfDeviceName),
                                cursor.isNull(_cursorIndexOfDeviceMac) ? null : cursor.getString(_cursorIndexOfDeviceMac),
                                cursor.isNull(_cursorIndexOfHandleNumber) ? null : cursor.getString(_cursorIndexOfHandleNumber),
                                cursor.getInt(_cursorIndexOfType),
                                cursor.isNull(_cursorIndexOfRemark) ? null : cursor.getString(_cursorIndexOfRemark)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reads the row with this device_mac. If two rows share mac A, only the one the cursor yields
    // first is returned and the other is ignored.
    @Override
    public Object selectByDeviceMac(final String deviceMac, final Continuation<? super BleDeviceEntity> continuation) {
        final String _sql = "SELECT * FROM ble_device WHERE device_mac = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (deviceMac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceMac);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<BleDeviceEntity>() {
            @Override
            public BleDeviceEntity call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfHandleNumber = CursorUtil.getColumnIndexOrThrow(cursor, "handleNumber");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
                    final BleDeviceEntity _result;
                    // moveToFirst is false on an empty cursor, which is how a missing mac turns
                    // into a null result.
                    if (cursor.moveToFirst()) {
                        _result = new BleDeviceEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfDeviceName) ? null : cursor.getString(_cursorIndexOfDeviceName),
                                cursor.isNull(_cursorIndexOfDeviceMac) ? null : cursor.getString(_cursorIndexOfDeviceMac),
                                cursor.isNull(_cursorIndexOfHandleNumber) ? null : cursor.getString(_cursorIndexOfHandleNumber),
                                cursor.getInt(_cursorIndexOfType),
                                cursor.isNull(_cursorIndexOfRemark) ? null : cursor.getString(_cursorIndexOfRemark));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object selectAll(final Continuation<? super List<BleDeviceEntity>> continuation) {
        final String _sql = "SELECT * FROM ble_device";
        // No filter, so the query is acquired with zero bind arguments; the mapping below matches
        // selectByUid.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<BleDeviceEntity>>() {
            @Override
            public List<BleDeviceEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
                    final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfHandleNumber = CursorUtil.getColumnIndexOrThrow(cursor, "handleNumber");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(cursor, "remark");
                    final List<BleDeviceEntity> _result = new ArrayList<BleDeviceEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new BleDeviceEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfDeviceName) ? null : cursor.getString(_cursorIndexOfDeviceName),
                                cursor.isNull(_cursorIndexOfDeviceMac) ? null : cursor.getString(_cursorIndexOfDeviceMac),
                                cursor.isNull(_cursorIndexOfHandleNumber) ? null : cursor.getString(_cursorIndexOfHandleNumber),
                                cursor.getInt(_cursorIndexOfType),
                                cursor.isNull(_cursorIndexOfRemark) ? null : cursor.getString(_cursorIndexOfRemark)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // true marks the block as a transaction, so Room runs it on its transaction executor; the
    // explicit begin and end below then wrap the single insert.
    @Override
    public Object insertBleDevice(final BleDeviceEntity bleDeviceEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBleDeviceEntity.insert(bleDeviceEntity);
                    // Reached only if insert did not throw; if it is skipped, endTransaction rolls
                    // the insert back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // handle returns the number of rows changed, and that number is dropped here, so the caller
    // cannot tell an update that matched nothing from one that succeeded.
    @Override
    public Object upDateBleDevice(final BleDeviceEntity bleDeviceEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBleDeviceEntity.handle(bleDeviceEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteBleDevice(final String deviceMac, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction begins. The
                // finally releases it after endTransaction, even when the delete throws, so later
                // calls can acquire it again.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBleDevice.acquire();
                if (deviceMac == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, deviceMac);
                }
                __db.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting a mac that is not stored
                    // passes silently.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteBleDevice.release(_stmt);
                }
            }
        }, continuation);
    }

    // Empties ble_device through the shared statement that takes no parameters, with the same
    // order of acquire, transaction and release as deleteBleDevice.
    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    // Empty because every column maps straight to a String or int, so no type converter class has
    // to be supplied.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
