/*
 * Keeps blood-pressure adjustment rows in the health_bp_adjust table and reads them back, with
 * each operation a Kotlin suspend function whose last argument is the caller's Continuation. The
 * constructor builds two reusable pieces once: an insert adapter that binds an entity into INSERT
 * OR REPLACE, and a shared parameterless DELETE. Both write methods pass their Callable to
 * CoroutinesRoom.execute with the transaction flag set. Each of the four reads borrows a pooled
 * RoomSQLiteQuery, binds the caller's filters, runs it through DBUtil.query and maps every row to
 * HealthBPAdjustEntity by column name. The only state the methods share is the RoomDatabase and
 * those two prebuilt statements.
 */
package com.qualavo.health.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualavo.health.room.entity.HealthBPAdjustEntity;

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
 * Room DAO for the health_bp_adjust table, as Room 2.4.2 generates it from HealthBPAdjustDao. Writes run inside a
 * transaction; a list read is empty, never null, when no row matches, and a single read is
 * null then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthBPAdjustDao_Impl implements HealthBPAdjustDao {
    // The database every statement, cursor and transaction in this class runs against; it is set
    // once in the constructor and never replaced.
    private final RoomDatabase __db;
    // Reused by every insertBPAdjust call; it holds the INSERT text and the bind logic that copies
    // one entity's thirteen properties into the statement's placeholders.
    private final EntityInsertionAdapter<HealthBPAdjustEntity> __insertionAdapterOfHealthBPAdjustEntity;
    // One compiled DELETE shared across deleteAll calls; a caller that acquires it must release
    // it, or the shared slot stays taken and later calls must compile a fresh statement.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only wires the adapters to the database; no SQL runs here, and nothing is checked against
    // the schema until a DAO method first executes a statement.
    public HealthBPAdjustDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHealthBPAdjustEntity = new EntityInsertionAdapter<HealthBPAdjustEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on a primary-key or
                // unique constraint deletes that row and takes its place, so inserting the same
                // key twice overwrites instead of failing. The column list fixes placeholder
                // order: bind must fill 1 with user_id, 2 with device_mac and so on up to 13 with
                // test_time.
                return "INSERT OR REPLACE INTO `health_bp_adjust` (`user_id`,`device_mac`,`gender`,`birth`,`age`,`height`,`weight`,`sbp`,`dbp`,`heart`,`type`,`update_time`,`test_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBPAdjustEntity value) {
                // Each nullable property is tested first because binding a Java null as a string
                // is rejected by the SQLite bind call; bindNull writes SQL NULL instead.
                if (value.getUser_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUser_id());
                }
                // The entity's mac property is stored in the device_mac column, which the
                // device-filtered reads below match on.
                if (value.getMac() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMac());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGender());
                }
                if (value.getBirth() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBirth());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAge());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getHeight());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getWeight());
                }
                // Unlike the nullable fields around them, sbp and dbp have no null branch; an int
                // value such as 120 is widened and stored as 120L.
                stmt.bindLong(8, value.getSbp());
                stmt.bindLong(9, value.getDbp());
                if (value.getHeart() == null) {
                    stmt.bindNull(10);
                } else {
                    // heart is boxed here: a non-null value such as 72 is unboxed and bound as
                    // 72L, while null stays SQL NULL and reads back as null.
                    stmt.bindLong(10, value.getHeart());
                }
                if (value.getType() == null) {
                    stmt.bindNull(11);
                } else {
                    // type is stored as a number; selectBPAdjustByType later compares it with a
                    // bound int, so a row saved with a null type is never returned by that read.
                    stmt.bindLong(11, value.getType());
                }
                // update_time is always bound as a plain long, so every stored row carries a
                // number here.
                stmt.bindLong(12, value.getUpdateTime());
                // The entity's check time goes into test_time, the text column that each read
                // below sorts by and that selectBPAdjustByDate prefix-matches.
                if (value.getCheckTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCheckTime());
                }
            }
        };
        // The statement takes no arguments, so the same compiled instance can be reused by every
        // call without rebinding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM health_bp_adjust";
                return _query;
            }
        };
    }

    @Override
    public Object insertBPAdjust(final HealthBPAdjustEntity health, final Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom run the Callable on Room's transaction executor; the
        // Object returned is either Unit or the coroutine-suspended marker, as with any suspend
        // function called from Java.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHealthBPAdjustEntity.insert(health);
                    // Marking success must come after the insert and before endTransaction: if
                    // insert throws, this line is skipped and endTransaction in the finally block
                    // rolls the write back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object selectBPAll(final String uid, final Continuation<? super List<HealthBPAdjustEntity>> continuation) {
        // A null uid binds SQL NULL, and user_id = NULL is never true in SQL, so a null uid yields
        // an empty list rather than the rows whose user_id is NULL.
        final String _sql = "SELECT * FROM health_bp_adjust WHERE user_id = ? ORDER BY test_time DESC";
        // Borrows a query object from Room's pool sized for one argument; it is handed back only
        // in the finally block after the cursor is fully read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // false keeps the read outside a transaction; the bound query is captured by the Callable,
        // so its arguments are fixed before the work is scheduled.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBPAdjustEntity>>() {
            @Override
            public List<HealthBPAdjustEntity> call() throws Exception {
                // The third argument false leaves the cursor as SQLite returns it instead of
                // copying it into memory first.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once before the loop, so the mapping does not
                    // rely on the column order SELECT * happens to return; a missing column throws
                    // here before any row is read.
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "birth");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    final int _cursorIndexOfSbp = CursorUtil.getColumnIndexOrThrow(cursor, "sbp");
                    final int _cursorIndexOfDbp = CursorUtil.getColumnIndexOrThrow(cursor, "dbp");
                    final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(cursor, "heart");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    // Presizing to getCount lets the list hold every row without growing; with no
                    // matching rows the loop never runs and this list is returned as is.
                    final List<HealthBPAdjustEntity> _result = new ArrayList<HealthBPAdjustEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the entity constructor's order, not the column order of
                        // the table; nullable columns pass through isNull so a stored NULL becomes
                        // Java null, while sbp, dbp and update_time are read directly as numbers.
                        _result.add(new HealthBPAdjustEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.isNull(_cursorIndexOfGender) ? null : cursor.getString(_cursorIndexOfGender),
                                cursor.isNull(_cursorIndexOfBirth) ? null : cursor.getString(_cursorIndexOfBirth),
                                cursor.isNull(_cursorIndexOfAge) ? null : cursor.getString(_cursorIndexOfAge),
                                cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getString(_cursorIndexOfHeight),
                                cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getString(_cursorIndexOfWeight),
                                cursor.getInt(_cursorIndexOfSbp),
                                cursor.getInt(_cursorIndexOfDbp),
                                cursor.isNull(_cursorIndexOfHeart) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeart)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    // Both steps run even if mapping throws: the cursor is closed first, then the
                    // query goes back to the pool for reuse.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object selectBPAdjustByType(final String user_id, final String mac, final int type, final Continuation<? super List<HealthBPAdjustEntity>> continuation) {
        // All three filters must match at once; rows come back newest test_time first, compared as
        // text.
        final String _sql = "SELECT * FROM health_bp_adjust WHERE user_id = ? AND device_mac=? AND type = ? ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // user_id fills placeholder 1 and mac fills 2, the same order as the method parameters and
        // the SQL.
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
        // type is a primitive int, so it has no null branch; a value such as 2 is bound as 2L and
        // matches rows whose type column equals 2.
        _statement.bindLong(3, type);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBPAdjustEntity>>() {
            @Override
            public List<HealthBPAdjustEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "birth");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    final int _cursorIndexOfSbp = CursorUtil.getColumnIndexOrThrow(cursor, "sbp");
                    final int _cursorIndexOfDbp = CursorUtil.getColumnIndexOrThrow(cursor, "dbp");
                    final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(cursor, "heart");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBPAdjustEntity> _result = new ArrayList<HealthBPAdjustEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBPAdjustEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.isNull(_cursorIndexOfGender) ? null : cursor.getString(_cursorIndexOfGender),
                                cursor.isNull(_cursorIndexOfBirth) ? null : cursor.getString(_cursorIndexOfBirth),
                                cursor.isNull(_cursorIndexOfAge) ? null : cursor.getString(_cursorIndexOfAge),
                                cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getString(_cursorIndexOfHeight),
                                cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getString(_cursorIndexOfWeight),
                                cursor.getInt(_cursorIndexOfSbp),
                                cursor.getInt(_cursorIndexOfDbp),
                                cursor.isNull(_cursorIndexOfHeart) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeart)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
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

    @Override
    public Object selectBPAdjustByDate(final String mac, final String user_id, final String date, final Continuation<? super List<HealthBPAdjustEntity>> continuation) {
        // LIKE ?||'%' appends a wildcard to the bound value, so it keeps rows whose test_time
        // starts with date: a date of "ab" matches "abc" but not "xab". Any % or _ inside date
        // also act as wildcards, and a null date turns the whole pattern into NULL so no row
        // matches.
        final String _sql = "SELECT * FROM health_bp_adjust WHERE user_id = ? AND device_mac=? AND test_time LIKE ?||'%' ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // The method takes mac before user_id, but the SQL names user_id first, so user_id is
        // bound to placeholder 1 and mac to 2; swapping these binds would compare each value
        // against the wrong column.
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
        if (date == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, date);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBPAdjustEntity>>() {
            @Override
            public List<HealthBPAdjustEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "birth");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    final int _cursorIndexOfSbp = CursorUtil.getColumnIndexOrThrow(cursor, "sbp");
                    final int _cursorIndexOfDbp = CursorUtil.getColumnIndexOrThrow(cursor, "dbp");
                    final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(cursor, "heart");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBPAdjustEntity> _result = new ArrayList<HealthBPAdjustEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBPAdjustEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.isNull(_cursorIndexOfGender) ? null : cursor.getString(_cursorIndexOfGender),
                                cursor.isNull(_cursorIndexOfBirth) ? null : cursor.getString(_cursorIndexOfBirth),
                                cursor.isNull(_cursorIndexOfAge) ? null : cursor.getString(_cursorIndexOfAge),
                                cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getString(_cursorIndexOfHeight),
                                cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getString(_cursorIndexOfWeight),
                                cursor.getInt(_cursorIndexOfSbp),
                                cursor.getInt(_cursorIndexOfDbp),
                                cursor.isNull(_cursorIndexOfHeart) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeart)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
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

    @Override
    public Object selectBPAdjustByAll(final String mac, final String user_id, final Continuation<? super List<HealthBPAdjustEntity>> continuation) {
        // Here device_mac comes first in the SQL, so mac fills placeholder 1 and user_id 2, the
        // reverse of the binding order in selectBPAdjustByDate.
        final String _sql = "SELECT * FROM health_bp_adjust WHERE device_mac = ? AND user_id = ? ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (mac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, mac);
        }
        if (user_id == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, user_id);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBPAdjustEntity>>() {
            @Override
            public List<HealthBPAdjustEntity> call() throws Exception {
                // Same mapping as the other reads; if either filter value is null the WHERE clause
                // is never true and the cursor has no rows.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "birth");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    final int _cursorIndexOfSbp = CursorUtil.getColumnIndexOrThrow(cursor, "sbp");
                    final int _cursorIndexOfDbp = CursorUtil.getColumnIndexOrThrow(cursor, "dbp");
                    final int _cursorIndexOfHeart = CursorUtil.getColumnIndexOrThrow(cursor, "heart");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBPAdjustEntity> _result = new ArrayList<HealthBPAdjustEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBPAdjustEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.isNull(_cursorIndexOfGender) ? null : cursor.getString(_cursorIndexOfGender),
                                cursor.isNull(_cursorIndexOfBirth) ? null : cursor.getString(_cursorIndexOfBirth),
                                cursor.isNull(_cursorIndexOfAge) ? null : cursor.getString(_cursorIndexOfAge),
                                cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getString(_cursorIndexOfHeight),
                                cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getString(_cursorIndexOfWeight),
                                cursor.getInt(_cursorIndexOfSbp),
                                cursor.getInt(_cursorIndexOfDbp),
                                cursor.isNull(_cursorIndexOfHeart) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfHeart)),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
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

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        // Clears every row of the table in one transaction, whatever its user or device.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction opens and released only
                // after endTransaction, so it stays owned by this call for the whole write.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The number of deleted rows that executeUpdateDelete returns is discarded; an
                    // empty table simply deletes nothing.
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

    // Lists the type converters this DAO relies on; the list is empty because every column maps
    // straight to a String, int, Integer or long.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
