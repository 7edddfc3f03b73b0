/*
 * Stores and reads blood-sugar records in the health_bs table, turning each row into a
 * HealthBSEntity and back. The constructor builds one insert adapter, one update adapter, one
 * delete adapter and one shared wipe statement, and the write methods reuse them on every call.
 * Each public method hands its SQL work to CoroutinesRoom.execute as a Callable, so callers get a
 * suspend-style Object result rather than a direct value. Writes flag the call as transactional
 * and also open their own begin/commit/end around the statement. Reads bind their arguments on the
 * calling thread, then map every cursor row through the same ten-column constructor call.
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

import com.qualavo.health.room.entity.HealthBSEntity;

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
 * Room DAO for the health_bs table, as Room 2.4.2 generates it from HealthBSDao. Writes run inside a
 * transaction; a list read is empty, never null, when no row matches, and a single read is
 * null then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthBSDao_Impl implements HealthBSDao {
    // Database that every adapter, shared statement and query in this class is bound to; all
    // transactions begin and end on it.
    private final RoomDatabase __db;
    // Compiled once in the constructor and reused by each insertBS call; it binds all ten columns
    // of one entity.
    private final EntityInsertionAdapter<HealthBSEntity> __insertionAdapterOfHealthBSEntity;
    // Deletes by update_time only, so which row goes is decided by that single value of the passed
    // entity.
    private final EntityDeletionOrUpdateAdapter<HealthBSEntity> __deletionAdapterOfHealthBSEntity;
    // Writes all ten columns of the entity back into the row whose update_time equals the entity's
    // own update_time.
    private final EntityDeletionOrUpdateAdapter<HealthBSEntity> __updateAdapterOfHealthBSEntity;
    // Holds the whole-table delete; a caller must acquire it before use and release it afterwards
    // so the compiled statement can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the statement holders; no SQL runs here, and each adapter compiles its query
    // lazily when first used.
    public HealthBSDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Inserts one entity; with INSERT OR REPLACE, a row that clashes with an existing unique
        // key replaces it instead of raising an error.
        this.__insertionAdapterOfHealthBSEntity = new EntityInsertionAdapter<HealthBSEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices below: analyDesc is 1, record_id 2,
                // user_id 3, device_mac 4, bg 5, hour 6, type 7, update_time 8, unit 9, test_time
                // 10.
                return "INSERT OR REPLACE INTO `health_bs` (`analyDesc`,`record_id`,`user_id`,`device_mac`,`bg`,`hour`,`type`,`update_time`,`unit`,`test_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBSEntity value) {
                // Nullable fields are bound as SQL NULL when absent, because binding a null
                // through bindString or bindLong is not allowed.
                if (value.getAnalyDesc() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAnalyDesc());
                }
                if (value.getRecord_id() == null) {
                    stmt.bindNull(2);
                } else {
                    // record_id is written as a 64-bit integer but read back with getInt, so a
                    // stored value outside the int range would not survive the round trip intact.
                    stmt.bindLong(2, value.getRecord_id());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_id());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMac());
                }
                // bg and update_time come from non-null getters and are bound without a null
                // check; bg goes in as a double and is read back with getFloat.
                stmt.bindDouble(5, value.getBg());
                if (value.getHour() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getHour());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getType());
                }
                // update_time is always bound, so every inserted row has a concrete value in the
                // column that update and delete use to find it.
                stmt.bindLong(8, value.getUpdateTime());
                if (value.getUnit() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUnit());
                }
                if (value.getCheckTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCheckTime());
                }
            }
        };
        // handle binds the entity's update_time and runs the delete; an entity whose update_time
        // matches no row deletes nothing and raises no error.
        this.__deletionAdapterOfHealthBSEntity = new EntityDeletionOrUpdateAdapter<HealthBSEntity>(__db) {
            @Override
            public String createQuery() {
                // Only update_time is in the WHERE clause, so every other field of the passed
                // entity is ignored when choosing the row.
                return "DELETE FROM `health_bs` WHERE `update_time` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBSEntity value) {
                // The single placeholder takes the same value that the insert adapter writes into
                // column 8.
                stmt.bindLong(1, value.getUpdateTime());
            }
        };
        // handle binds eleven values and runs the update; when no row has the entity's
        // update_time, nothing changes and no error is raised.
        this.__updateAdapterOfHealthBSEntity = new EntityDeletionOrUpdateAdapter<HealthBSEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo just this statement; the
                // calling method's finally block then ends the transaction without marking it
                // successful.
                return "UPDATE OR ABORT `health_bs` SET `analyDesc` = ?,`record_id` = ?,`user_id` = ?,`device_mac` = ?,`bg` = ?,`hour` = ?,`type` = ?,`update_time` = ?,`unit` = ?,`test_time` = ? WHERE `update_time` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBSEntity value) {
                // Indices 1 to 10 follow the SET list in the same order as the insert, so the two
                // bind bodies must be kept in step with their SQL strings.
                if (value.getAnalyDesc() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAnalyDesc());
                }
                if (value.getRecord_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getRecord_id());
                }
                if (value.getUser_id() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_id());
                }
                if (value.getMac() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMac());
                }
                stmt.bindDouble(5, value.getBg());
                if (value.getHour() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getHour());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getType());
                }
                stmt.bindLong(8, value.getUpdateTime());
                if (value.getUnit() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUnit());
                }
                if (value.getCheckTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCheckTime());
                }
                // Index 11 feeds the WHERE clause with the same value bound at 8, so update_time
                // is set to itself; this method cannot move a row to a new update_time.
                stmt.bindLong(11, value.getUpdateTime());
            }
        };
        // The statement has no placeholders, so acquire hands back a ready-to-run statement with
        // nothing to bind.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM health_bs";
                return _query;
            }
        };
    }

    // Returns Unit once the row is written; the Object return type follows the Kotlin suspend
    // convention, carrying either the result or a suspension marker.
    @Override
    public Object insertBS(final HealthBSEntity health, final Continuation<? super Unit> continuation) {
        // The true flag asks Room to run this Callable as a transactional write, off the caller's
        // thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit begin/commit/end pair means the write is rolled back if insert
                // throws, because setTransactionSuccessful is then never reached.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHealthBSEntity.insert(health);
                    // Marking success must come after the statement runs and before
                    // endTransaction; endTransaction without it rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the normal path and the exception path, so no transaction is
                    // left open on the connection.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Resumes with Unit whether or not a row matched; a caller who needs to know must query
    // afterwards.
    @Override
    public Object updateBS(final HealthBSEntity health, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the update adapter, which matches on update_time; see the adapter for
                    // the binding order.
                    __updateAdapterOfHealthBSEntity.handle(health);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Removes at most the rows whose update_time equals entity.getUpdateTime(); no other field is
    // checked.
    @Override
    public Object delete(final HealthBSEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs a DELETE bound only to update_time, inside the transaction
                    // opened just above.
                    __deletionAdapterOfHealthBSEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Empties health_bs for every user and device at once; on an empty table it succeeds and
    // changes nothing.
    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction opens so that the finally block can release it
                // even if beginTransaction or the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of removed rows, but that count is
                    // dropped and only Unit reaches the caller.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction so the shared statement is returned for
                    // reuse only once this write is finished.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    // Filters on user, device and type together, newest test_time first; a null user_id or mac is
    // bound as NULL, and since "= NULL" is never true in SQL, the result is then empty.
    @Override
    public Object selectBSByType(final String user_id, final String mac, final int type, final Continuation<? super List<HealthBSEntity>> continuation) {
        final String _sql = "SELECT * FROM health_bs WHERE user_id = ? AND device_mac = ? AND type = ? ORDER BY test_time DESC";
        // The 3 is the number of placeholders; the query object comes from a pool and must be
        // released once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        if (mac == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, mac);
        }
        // type is a primitive int, so it is always bound as an integer and needs no null branch.
        _statement.bindLong(3, type);
        // The false flag runs the read outside a transaction; binding has already happened on the
        // caller's thread, so only the cursor work runs inside call.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                // The false argument returns the database cursor itself rather than a copy, so it
                // must be closed in the finally block below.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up once by name before the loop; a missing column
                    // throws IllegalArgumentException instead of reading a wrong field.
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    // Presized to the row count; when nothing matches, the loop never runs and
                    // this empty list is returned.
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Argument order must match the HealthBSEntity constructor: analyDesc,
                        // record_id, user_id, mac, bg, hour, type, updateTime, unit, checkTime.
                        // Nullable columns become null when the cell is NULL, while bg and
                        // update_time are read directly, so a NULL there turns into 0.
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    // Closing the cursor before releasing the pooled query keeps the query from
                    // being reused while its results are still open.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns every user's rows for one device in no stated order, since this query has no ORDER
    // BY.
    @Override
    public Object selectBSByMac(final String deviceMac, final Continuation<? super List<HealthBSEntity>> continuation) {
        // Only device_mac is filtered; a null deviceMac yields no rows because "= NULL" never
        // matches.
        final String _sql = "SELECT * FROM health_bs WHERE device_mac = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (deviceMac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceMac);
        }
        // The same read-and-map routine as the other list queries; only the SQL and its bound
        // arguments differ.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns all of one user's rows across all devices, ordered by test_time descending.
    @Override
    public Object selectBSByUid(final String user_id, final Continuation<? super List<HealthBSEntity>> continuation) {
        // test_time is compared as text under ORDER BY, so the newest-first order holds only when
        // the stored strings sort the same way their times do.
        final String _sql = "SELECT * FROM health_bs WHERE user_id = ? ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        // Runs the pooled one-argument query and maps each row with the shared ten-column
        // constructor call.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // The parameter order here is mac then user_id, but the SQL binds user_id first; the bind
    // calls below put each value in its correct placeholder.
    @Override
    public Object selectBSByDate(final String mac, final String user_id, final String date, final Continuation<? super List<HealthBSEntity>> continuation) {
        // The pattern is the date argument followed by '%', a prefix match: with date "ab", a
        // test_time of "abc" or "ab" matches and "xab" does not. Any % or _ inside date acts as a
        // wildcard, and SQLite's LIKE ignores ASCII case.
        final String _sql = "SELECT * FROM health_bs WHERE user_id = ? AND device_mac = ? AND test_time LIKE ?||'%' ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        if (mac == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, mac);
        }
        // A null date makes the pattern NULL, because NULL||'%' is NULL, so LIKE matches nothing
        // and the result is empty.
        if (date == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, date);
        }
        // Runs the pooled three-argument query and maps the cursor the same way the other list
        // reads do.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Gives the same rows as selectBSByType without the type filter, for one device and one user,
    // newest test_time first.
    @Override
    public Object selectBSByMacAndUid(final String deviceMac, final String user_id, final Continuation<? super List<HealthBSEntity>> continuation) {
        // The placeholders are device_mac first, then user_id, which matches the order of the
        // method's parameters.
        final String _sql = "SELECT * FROM health_bs WHERE device_mac = ? AND user_id = ? ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (deviceMac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceMac);
        }
        if (user_id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, user_id);
        }
        // Same read path as the other list queries; the list comes back empty when either argument
        // is null or nothing matches.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reads the whole table with no filter and no ordering, so the row order is whatever SQLite
    // returns.
    @Override
    public Object selectBSAll(final Continuation<? super List<HealthBSEntity>> continuation) {
        final String _sql = "SELECT * FROM health_bs";
        // Zero arguments: the pooled query is still acquired so that it can be released the same
        // way in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Maps every row in the table; memory use grows with the table because the whole list is
        // built before it is returned.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Gives the largest update_time among the user's rows, or null when the user has none.
    @Override
    public Object getLastDataUpdateTime1(final String user_id, final Continuation<? super Long> continuation) {
        // An aggregate with no GROUP BY always returns exactly one row, so the ORDER BY has only
        // that single row to sort and does not change the result.
        final String _sql = "SELECT max(update_time) AS lastUpdateTime FROM health_bs WHERE user_id = ?  ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // moveToFirst should succeed for this one-row aggregate; the else branch still
                    // maps an empty cursor to null.
                    if (cursor.moveToFirst()) {
                        // max over zero rows is SQL NULL, so a user with no records gets null
                        // rather than 0; for update_time values 5 and 9, the result is 9.
                        _result = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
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

    // Returns the user's rows with update_time strictly greater than the given value; passing the
    // result of getLastDataUpdateTime1 therefore returns nothing, since no row exceeds the
    // maximum.
    @Override
    public Object getDiffHealData(final String user_id, final long updateTime, final Continuation<? super List<HealthBSEntity>> continuation) {
        // The comparison is strict, so a row whose update_time equals updateTime is left out: with
        // 5 given, rows at 5 are skipped and rows at 6 are returned.
        final String _sql = "SELECT * FROM health_bs WHERE user_id = ?  AND update_time > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        // updateTime is a primitive long, so it is always bound and needs no null branch.
        _statement.bindLong(2, updateTime);
        // Runs the pooled two-argument query and maps rows with the same ten-column constructor
        // call; the rows are not ordered.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSEntity>>() {
            @Override
            public List<HealthBSEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(cursor, "hour");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBSEntity> _result = new ArrayList<HealthBSEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBSEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getFloat(_cursorIndexOfBg),
                                cursor.isNull(_cursorIndexOfHour) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHour)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reports no type converter classes, since every column above is read and written directly as
    // text, integer or real.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
