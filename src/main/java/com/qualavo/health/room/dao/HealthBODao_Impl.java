/*
 * Stores and reads HealthBOEntity rows in the health_bo table through Room, with every operation
 * exposed as a method that takes a Continuation and returns an Object for a coroutine caller. The
 * constructor builds three entity adapters and one shared delete statement once, and the write
 * methods reuse them between beginTransaction, setTransactionSuccessful and endTransaction. Each
 * read binds its arguments into a pooled RoomSQLiteQuery on the calling thread, then runs through
 * CoroutinesRoom, maps each cursor row to a new HealthBOEntity by column name, and closes the
 * cursor and releases the query in a finally block. Update and delete find their rows by
 * update_time, not by record_id.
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

import com.qualavo.health.room.entity.HealthBOEntity;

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
 * Room DAO for the health_bo table, as Room 2.4.2 generates it from HealthBODao. Writes run inside a
 * transaction; a list read is empty, never null, when no row matches, and a single read is
 * null then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthBODao_Impl implements HealthBODao {
    // Database that every statement and query here runs against; it is handed to each adapter so
    // their statements are prepared on this same database.
    private final RoomDatabase __db;
    // Turns one HealthBOEntity into a row via INSERT OR REPLACE, so a row that clashes on a unique
    // or primary key constraint is overwritten rather than raising an error.
    private final EntityInsertionAdapter<HealthBOEntity> __insertionAdapterOfHealthBOEntity;
    // Deletes by the entity's update_time alone; the other fields of the entity passed in play no
    // part in choosing the row.
    private final EntityDeletionOrUpdateAdapter<HealthBOEntity> __deletionAdapterOfHealthBOEntity;
    // Rewrites all nine columns of the row or rows whose update_time equals the entity's
    // update_time.
    private final EntityDeletionOrUpdateAdapter<HealthBOEntity> __updateAdapterOfHealthBOEntity;
    // Statement for deleting every row, reused across calls; it must be acquired before use and
    // released afterwards so the next deleteAll can take it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the adapters and the shared statement; no SQL is executed until one of the DAO
    // methods runs.
    public HealthBODao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHealthBOEntity = new EntityInsertionAdapter<HealthBOEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order here is the contract for bind below: 1 analyDesc, 2 record_id,
                // 3 user_id, 4 device_mac from getMac, 5 bo, 6 type, 7 update_time, 8 unit, 9
                // test_time from getCheckTime.
                return "INSERT OR REPLACE INTO `health_bo` (`analyDesc`,`record_id`,`user_id`,`device_mac`,`bo`,`type`,`update_time`,`unit`,`test_time`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Fills the nine placeholders for one entity; each nullable getter gets an explicit
            // bindNull so a missing value is stored as SQL NULL rather than failing.
            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBOEntity value) {
                if (value.getAnalyDesc() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAnalyDesc());
                }
                if (value.getRecord_id() == null) {
                    stmt.bindNull(2);
                } else {
                    // A non-null record_id is bound as a 64-bit integer; on read it comes back
                    // through getInt into an Integer.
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
                // bo is bound with no null check; on read it is taken with getInt and never turned
                // into null.
                stmt.bindLong(5, value.getBo());
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getType());
                }
                // update_time is bound with no null check as well, and it is the value that later
                // update and delete calls match on, so it should be set before insertBO.
                stmt.bindLong(7, value.getUpdateTime());
                if (value.getUnit() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUnit());
                }
                if (value.getCheckTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCheckTime());
                }
            }
        };
        // Deletion adapter built on the same database; its handle call binds one entity and
        // executes the delete below.
        this.__deletionAdapterOfHealthBOEntity = new EntityDeletionOrUpdateAdapter<HealthBOEntity>(__db) {
            @Override
            public String createQuery() {
                // Every row whose update_time equals the entity's is removed; if several rows
                // share that value all of them go, and if none matches nothing happens and no
                // error is raised.
                return "DELETE FROM `health_bo` WHERE `update_time` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBOEntity value) {
                // Only update_time is read from the entity, so a caller may pass an entity with
                // the other fields unset.
                stmt.bindLong(1, value.getUpdateTime());
            }
        };
        this.__updateAdapterOfHealthBOEntity = new EntityDeletionOrUpdateAdapter<HealthBOEntity>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint clash abort the statement and throw, which in
                // updateBO leaves the transaction unmarked so it rolls back. The tenth placeholder
                // is the WHERE key.
                return "UPDATE OR ABORT `health_bo` SET `analyDesc` = ?,`record_id` = ?,`user_id` = ?,`device_mac` = ?,`bo` = ?,`type` = ?,`update_time` = ?,`unit` = ?,`test_time` = ? WHERE `update_time` = ?";
            }

            // Binds the same nine SET values as the insert adapter, then the key for the WHERE
            // clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, HealthBOEntity value) {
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
                stmt.bindLong(5, value.getBo());
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getType());
                }
                // Setting update_time from the same value used in the WHERE clause means this
                // update never changes a row's update_time: for an entity with update_time 1000 it
                // runs SET update_time = 1000 WHERE update_time = 1000.
                stmt.bindLong(7, value.getUpdateTime());
                if (value.getUnit() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUnit());
                }
                if (value.getCheckTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCheckTime());
                }
                // Tenth placeholder repeats getUpdateTime, so the row to rewrite is located by the
                // entity's own update_time.
                stmt.bindLong(10, value.getUpdateTime());
            }
        };
        // Shared statement with no arguments; it needs no bind step before execution.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so all rows for every user and device are removed.
                final String _query = "DELETE FROM health_bo";
                return _query;
            }
        };
    }

    // Inserts or replaces one row; the Unit result only signals completion, and any SQL error
    // reaches the caller through the continuation.
    @Override
    public Object insertBO(final HealthBOEntity health, final Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom the block is transactional, so it runs on Room's
        // transaction dispatch rather than on the caller's thread.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction opens before the insert so that a failure inside it is rolled
                // back instead of leaving a partial write.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHealthBOEntity.insert(health);
                    // Marked successful only after insert returns; if insert throws, this line is
                    // skipped and endTransaction rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both paths: commits when marked successful, rolls back otherwise,
                    // and always closes the transaction so the database is not left holding it.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Rewrites the row or rows matching the entity's update_time with the entity's current field
    // values.
    @Override
    public Object updateBO(final HealthBOEntity health, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is discarded; an entity
                    // whose update_time matches no row completes normally with no effect.
                    __updateAdapterOfHealthBOEntity.handle(health);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Commits only if the update reached setTransactionSuccessful, otherwise rolls
                    // back.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Removes rows by the entity's update_time; same transaction pattern as insertBO and updateBO.
    @Override
    public Object delete(final HealthBOEntity entity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row count from handle is discarded, so deleting a row that no
                    // longer exists is not reported.
                    __deletionAdapterOfHealthBOEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Empties the table in one transaction and returns Unit once committed.
    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction opens and released only
                // after it ends, so no other caller can take the statement while this one uses it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; an empty table still completes
                    // normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction so the statement is returned even when the
                    // delete throws.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    // Returns the rows for one user, device and type, newest test_time first, or an empty list
    // when none match.
    @Override
    public Object selectBOByType(final String user_id, final String mac, final int type, final Continuation<? super List<HealthBOEntity>> continuation) {
        // test_time is stored from bound strings, so DESC ordering compares the values as text
        // rather than as numbers.
        final String _sql = "SELECT * FROM health_bo WHERE user_id = ? AND device_mac=? AND type = ? ORDER BY test_time DESC";
        // Takes a pooled query sized for three arguments; it must be released in the finally block
        // below or the pooled object is not returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null argument binds SQL NULL, and user_id = NULL is never true in SQL, so a null
        // user_id yields an empty list rather than an error.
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
        // The int type is widened and bound as a long; no null case exists because the parameter
        // is a primitive.
        _statement.bindLong(3, type);
        // The false flag marks the read as non-transactional; the cancellation signal lets
        // cancelling the coroutine stop the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                // Runs the bound query on the executor thread; the cursor is closed in the finally
                // block whether mapping succeeds or throws.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop; a missing
                    // column throws IllegalArgumentException and no list is returned.
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    // Presized to the row count; with zero rows the loop never runs and an empty
                    // list is returned.
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor order matches the column order of the insert. Each nullable
                        // column is checked with isNull first, since getInt on a NULL column would
                        // yield 0 instead of null; bo and update_time are read directly.
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
                                cursor.isNull(_cursorIndexOfType) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfType)),
                                cursor.getLong(_cursorIndexOfUpdateTime),
                                cursor.isNull(_cursorIndexOfUnit) ? null : cursor.getString(_cursorIndexOfUnit),
                                cursor.isNull(_cursorIndexOfCheckTime) ? null : cursor.getString(_cursorIndexOfCheckTime)));
                    }
                    return _result;
                } finally {
                    // Cursor is closed before the query is released, and both happen even when a
                    // column lookup throws.
                    cursor.close();
                    // Returns the query to Room's pool; _statement must not be touched after this.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Returns every row for one device across all users; the query has no ORDER BY, so row order
    // is whatever SQLite produces.
    @Override
    public Object selectBOByMac(final String deviceMac, final Continuation<? super List<HealthBOEntity>> continuation) {
        final String _sql = "SELECT * FROM health_bo WHERE device_mac = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null deviceMac binds NULL and matches no row, giving an empty list.
        if (deviceMac == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, deviceMac);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                // Same cursor-to-entity mapping as selectBOByType; only the WHERE clause and its
                // single argument differ.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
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

    // Returns every row for one user across all devices, newest test_time first.
    @Override
    public Object selectBOByUid(final String user_id, final Continuation<? super List<HealthBOEntity>> continuation) {
        // Single placeholder; with a null user_id it binds NULL and the result is an empty list.
        final String _sql = "SELECT * FROM health_bo WHERE user_id = ? ORDER BY test_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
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

    // Returns the rows for one user and device whose test_time starts with the given text, newest
    // first.
    @Override
    public Object selectBOByDate(final String user_id, final String mac, final String date, final Continuation<? super List<HealthBOEntity>> continuation) {
        // The pattern is the bound value with '%' appended, so it is a prefix match: binding "ab"
        // matches test_time "abc" but not "xab". A '%' or '_' inside the value also acts as a
        // wildcard, and SQLite LIKE ignores ASCII case by default.
        final String _sql = "SELECT * FROM health_bo WHERE user_id = ? AND device_mac=? AND test_time LIKE ?||'%' ORDER BY test_time DESC";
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
        // A null date makes NULL||'%' evaluate to NULL, and LIKE NULL is never true, so the result
        // is an empty list.
        if (date == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, date);
        }
        // Read path is the same as the other list queries: non-transactional, cancellable, cursor
        // closed and query released in finally.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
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

    // Returns the rows for one device and user, newest test_time first; note the argument order is
    // mac then user_id, the reverse of selectBOByType.
    @Override
    public Object selectBOByMacAndUid(final String mac, final String user_id, final Continuation<? super List<HealthBOEntity>> continuation) {
        final String _sql = "SELECT * FROM health_bo WHERE device_mac = ? AND user_id = ? ORDER BY test_time DESC";
        // Two placeholders, bound in the order they appear in the SQL: device_mac first, user_id
        // second.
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
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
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

    // Returns the whole table with no filter and no ORDER BY, or an empty list when the table is
    // empty.
    @Override
    public Object selectBOAll(final Continuation<? super List<HealthBOEntity>> continuation) {
        final String _sql = "SELECT * FROM health_bo";
        // Zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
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

    // Gives the largest update_time stored for one user, as a nullable Long, for use as a sync
    // point with getDiffHealData.
    @Override
    public Object getLastDataUpdateTime1(final String user_id, final Continuation<? super Long> continuation) {
        // An aggregate with no GROUP BY always yields exactly one row; when the user has no rows,
        // max(update_time) in that row is NULL.
        final String _sql = "SELECT max(update_time) AS lastUpdateTime FROM health_bo WHERE user_id = ?  ORDER BY test_time DESC";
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
                    // The value is read by position 0, the only column; the else branch covers a
                    // cursor with no rows at all.
                    if (cursor.moveToFirst()) {
                        // isNull is checked first because getLong on NULL would give 0, which
                        // would be mistaken for a real timestamp; NULL maps to a null Long.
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

    // Returns a user's rows changed after a given update_time; paired with getLastDataUpdateTime1,
    // it yields the rows newer than a stored point.
    @Override
    public Object getDiffHealData(final String user_id, final long updateTime, final Continuation<? super List<HealthBOEntity>> continuation) {
        // The comparison is strict: with updateTime 1000, a row at 1000 is excluded and a row at
        // 1001 is included. No ORDER BY is given.
        final String _sql = "SELECT * FROM health_bo WHERE user_id = ?  AND update_time > ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (user_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, user_id);
        }
        // updateTime is a primitive long, so it is always bound; passing 0 returns every row of
        // the user with a positive update_time.
        _statement.bindLong(2, updateTime);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBOEntity>>() {
            @Override
            public List<HealthBOEntity> call() throws Exception {
                // Same mapping as the other list reads; an empty cursor gives an empty list, never
                // null.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAnalyDesc = CursorUtil.getColumnIndexOrThrow(cursor, "analyDesc");
                    final int _cursorIndexOfRecord_id = CursorUtil.getColumnIndexOrThrow(cursor, "record_id");
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(cursor, "device_mac");
                    final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(cursor, "bo");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
                    final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(cursor, "test_time");
                    final List<HealthBOEntity> _result = new ArrayList<HealthBOEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new HealthBOEntity(
                                cursor.isNull(_cursorIndexOfAnalyDesc) ? null : cursor.getString(_cursorIndexOfAnalyDesc),
                                cursor.isNull(_cursorIndexOfRecord_id) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfRecord_id)),
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.isNull(_cursorIndexOfMac) ? null : cursor.getString(_cursorIndexOfMac),
                                cursor.getInt(_cursorIndexOfBo),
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

    // The table uses no type converters, so Room receives an empty list here.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
