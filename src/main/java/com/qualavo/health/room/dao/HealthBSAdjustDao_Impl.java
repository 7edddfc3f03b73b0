/*
 * Persists and reads rows of the `health_adjust_bs` table through Room, exposing each operation as
 * a suspending call that finishes through the supplied Continuation. The constructor builds the
 * insert and delete-all statements once and keeps them on the instance, so every call shares them.
 * Both writes run on Room's transaction path and wrap their SQL in begin, mark-successful and end
 * steps. Every read binds its arguments into a pooled query, opens a cursor, turns each row into a
 * `HealthBSAdjustEntity` with the seven-argument constructor, and then closes the cursor and
 * returns the query to the pool.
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

import com.qualavo.health.room.entity.HealthBSAdjustEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method returns `Object` because it is the compiled shape of a suspend function: the value
 * is either the result or a suspension marker, and the real result arrives through the
 * continuation.
 */
public final class HealthBSAdjustDao_Impl implements HealthBSAdjustDao {
    /**
     * Database handle shared by all methods; it supplies transactions, cursors and the executors
     * that CoroutinesRoom dispatches onto.
     */
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert statement and maps one entity onto its seven placeholders for each
     * insert.
     */
    private final EntityInsertionAdapter<HealthBSAdjustEntity> __insertionAdapterOfHealthBSAdjustEntity;
    /**
     * Reusable DELETE statement; each use must pair acquire with release so the shared compiled
     * statement is handed back.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds both statement holders against the given database, so this DAO only works with that
     * database instance.
     */
    public HealthBSAdjustDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfHealthBSAdjustEntity = new EntityInsertionAdapter<HealthBSAdjustEntity>(roomDatabase) {
                @Override
                public String createQuery() {
                    // INSERT OR REPLACE means a row that collides on a key or unique constraint
                    // replaces the stored row instead of failing. The entity defines which columns
                    // form that key. The column order here fixes bind indices 1 to 7 in `bind`.
                    return "INSERT OR REPLACE INTO `health_adjust_bs` (`user_id`,`mac`,`value`,`timeType`,`type`,`updateTime`,`checkTime`) VALUES (?,?,?,?,?,?,?)";
                }

                @Override
                public void bind(SupportSQLiteStatement supportSQLiteStatement, HealthBSAdjustEntity healthBSAdjustEntity) {
                    if (healthBSAdjustEntity.getUser_id() == null) {
                        supportSQLiteStatement.bindNull(1);
                    } else {
                        supportSQLiteStatement.bindString(1, healthBSAdjustEntity.getUser_id());
                    }
                    if (healthBSAdjustEntity.getMac() == null) {
                        supportSQLiteStatement.bindNull(2);
                    } else {
                        supportSQLiteStatement.bindString(2, healthBSAdjustEntity.getMac());
                    }
                    if (healthBSAdjustEntity.getValue() == null) {
                        supportSQLiteStatement.bindNull(3);
                    } else {
                        supportSQLiteStatement.bindString(3, healthBSAdjustEntity.getValue());
                    }
                    if (healthBSAdjustEntity.getTimeType() == null) {
                        supportSQLiteStatement.bindNull(4);
                    } else {
                        supportSQLiteStatement.bindString(4, healthBSAdjustEntity.getTimeType());
                    }
                    if (healthBSAdjustEntity.getType() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        // `type` is a boxed Integer, so it is unboxed and bound as a long; reads
                        // turn it back into Integer, and NULL stays null.
                        supportSQLiteStatement.bindLong(5, healthBSAdjustEntity.getType().intValue());
                    }
                    // `updateTime` has no null branch, so this adapter always writes a value into
                    // column 6.
                    supportSQLiteStatement.bindLong(6, healthBSAdjustEntity.getUpdateTime());
                    if (healthBSAdjustEntity.getCheckTime() == null) {
                        supportSQLiteStatement.bindNull(7);
                    } else {
                        supportSQLiteStatement.bindString(7, healthBSAdjustEntity.getCheckTime());
                    }
                }
            };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
                @Override
                public String createQuery() {
                    // Has no WHERE clause, so it removes the rows of every user and every device.
                    return "delete from health_adjust_bs";
                }
            };
    }

    @Override
    public Object insertBSAdjust(final HealthBSAdjustEntity healthBSAdjustEntity, Continuation<? super Unit> continuation) {
        // Passing `true` marks the work as transactional, so CoroutinesRoom runs it on Room's
        // transaction dispatcher instead of the query one.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
                @Override
                public Unit call() throws Exception {
                    // If `insert` throws, `setTransactionSuccessful` is skipped and the
                    // `endTransaction` in the finally block rolls the write back.
                    HealthBSAdjustDao_Impl.this.__db.beginTransaction();
                    try {
                        HealthBSAdjustDao_Impl.this.__insertionAdapterOfHealthBSAdjustEntity.insert(healthBSAdjustEntity);
                        HealthBSAdjustDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // `endTransaction` commits only when the transaction was marked
                        // successful; running it in finally keeps the transaction from staying
                        // open after an exception.
                        HealthBSAdjustDao_Impl.this.__db.endTransaction();
                    }
                }
            }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
                @Override
                public Unit call() throws Exception {
                    // The shared statement is taken before the transaction opens, and the finally
                    // block hands it back even if the delete fails.
                    SupportSQLiteStatement acquire = HealthBSAdjustDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                    HealthBSAdjustDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        HealthBSAdjustDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        HealthBSAdjustDao_Impl.this.__db.endTransaction();
                        // Release comes after `endTransaction`, so the statement is not handed to
                        // another caller while this transaction still uses it.
                        HealthBSAdjustDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                    }
                }
            }, continuation);
    }

    @Override
    public Object selectBSAll(String uid, Continuation<? super List<HealthBSAdjustEntity>> continuation) {
        // Takes a query object from Room's pool, sized for one argument; the `release` in the
        // finally block of `call` returns it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from health_adjust_bs where user_id= ?", 1);
        // A null `uid` binds NULL, and `user_id= NULL` is never true in SQL, so the call then
        // returns an empty list rather than the rows whose user_id is NULL.
        if (uid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, uid);
        }
        // `false` marks a plain read outside a transaction. The cancellation signal ties the work
        // to coroutine cancellation.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSAdjustEntity>>() {
                @Override
                public List<HealthBSAdjustEntity> call() throws Exception {
                    // Runs the bound query on the database; `false` asks for the cursor as it is,
                    // without copying it first.
                    Cursor query = DBUtil.query(HealthBSAdjustDao_Impl.this.__db, acquire, false, null);
                    try {
                        // Column positions are looked up by name once before the loop; a missing
                        // column throws here instead of yielding wrong values per row.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mac");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "value");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timeType");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "checkTime");
                        // Sized from the row count; with no matching rows the method returns an
                        // empty list, never null.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            // The arguments follow the entity constructor's order: user_id, mac,
                            // value, timeType, type, updateTime, checkTime. Reordering columns or
                            // constructor parameters must keep these in step. Every nullable
                            // column is checked with `isNull` first, while updateTime is read
                            // straight with `getLong`.
                            arrayList.add(new HealthBSAdjustEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                        }
                        return arrayList;
                    } finally {
                        // Closing the cursor and then releasing the pooled query in finally frees
                        // both even when mapping a row throws.
                        query.close();
                        acquire.release();
                    }
                }
            }, continuation);
    }

    @Override
    public Object selectBSAdjustByAll(String mac, String user_id, Continuation<? super List<HealthBSAdjustEntity>> continuation) {
        // Two placeholders: index 1 takes `mac` and index 2 takes `user_id`. This is the reverse
        // of the parameter names in `selectBPAdjustByType`, so callers must not mix them up.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from health_adjust_bs where mac= ? and user_id= ?", 2);
        if (mac == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, mac);
        }
        // As with `mac`, a null here binds NULL and makes the equality false for every row, so the
        // result is empty.
        if (user_id == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, user_id);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSAdjustEntity>>() {
                @Override
                public List<HealthBSAdjustEntity> call() throws Exception {
                    Cursor query = DBUtil.query(HealthBSAdjustDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mac");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "value");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timeType");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "checkTime");
                        // Same mapping as `selectBSAll`. Any change to the entity's columns has to
                        // be repeated in all four read methods.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HealthBSAdjustEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                }
            }, continuation);
    }

    @Override
    public Object selectBSAdjustByDate(String mac, String user_id, String date, Continuation<? super List<HealthBSAdjustEntity>> continuation) {
        // `'%' || ? || '%'` makes a substring match on the text of updateTime. For example, a
        // bound value of "123" matches a stored 9912345, because LIKE compares the number's
        // decimal text. A null `date` makes the concatenation NULL, so no row matches.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from health_adjust_bs where mac= ? and user_id= ? and updateTime like '%' || ? || '%'", 3);
        if (mac == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, mac);
        }
        if (user_id == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, user_id);
        }
        // A null date binds NULL, which gives an empty result instead of matching every row.
        if (date == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, date);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSAdjustEntity>>() {
                @Override
                public List<HealthBSAdjustEntity> call() throws Exception {
                    Cursor query = DBUtil.query(HealthBSAdjustDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mac");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "value");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timeType");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "checkTime");
                        // Rows are not sorted, because the SQL has no ORDER BY; callers get
                        // whatever order SQLite returns.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HealthBSAdjustEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                        }
                        return arrayList;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                }
            }, continuation);
    }

    @Override
    public Object selectBPAdjustByType(String user_id, String mac, int type, Continuation<? super List<HealthBSAdjustEntity>> continuation) {
        // Placeholder order is user_id, then mac, then type, matching the three bind calls below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from health_adjust_bs where user_id= ? and mac= ? and type= ?", 3);
        if (user_id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, user_id);
        }
        if (mac == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, mac);
        }
        // The int `type` is widened to long for binding, which compares equal to the integer
        // stored in column 5. Rows whose type is NULL never match.
        acquire.bindLong(3, type);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<HealthBSAdjustEntity>>() {
                @Override
                public List<HealthBSAdjustEntity> call() throws Exception {
                    Cursor query = DBUtil.query(HealthBSAdjustDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "user_id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mac");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "value");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timeType");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "checkTime");
                        // Same row mapping as the other reads; a NULL `type` column would map to
                        // null, but the WHERE clause already excludes those rows here.
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new HealthBSAdjustEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5)), query.getLong(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                        }
                        return arrayList;
                    } finally {
                        // Cleanup mirrors the other reads: close the cursor, then return the
                        // pooled query.
                        query.close();
                        acquire.release();
                    }
                }
            }, continuation);
    }

    /**
     * Tells Room which type converters this DAO needs; the list is empty because every column
     * binds as a plain string or long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
