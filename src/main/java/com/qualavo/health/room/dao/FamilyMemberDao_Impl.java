/*
 * Maps FamilyMemberEntity objects to rows of family_member and back, through the RoomDatabase
 * given to the constructor. The constructor builds an insertion adapter, an update adapter keyed
 * on id, and three shared delete statements: by fid, by uid, and for all rows. Each suspend method
 * wraps one of these, or a one-off SELECT, in a Callable passed to CoroutinesRoom.execute. Reads
 * turn cursor columns, found by name, into new entities. Writes bind their values, execute between
 * beginTransaction and endTransaction, and release any shared statement in a finally block.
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

import com.qualavo.health.room.entity.FamilyMemberEntity;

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
 * Room DAO for the family_member table, as Room 2.4.2 generates it from FamilyMemberDao. Writes run inside a
 * transaction; a list read is empty, never null, when no row matches, and a single read is
 * null then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FamilyMemberDao_Impl implements FamilyMemberDao {
    // Shared by every adapter, statement and query here; all transactions begin and end on it.
    private final RoomDatabase __db;
    // Stores a whole entity; the OR REPLACE clause makes a clash on a key or unique column replace
    // the existing row instead of throwing.
    private final EntityInsertionAdapter<FamilyMemberEntity> __insertionAdapterOfFamilyMemberEntity;
    // Rewrites all seven columns of the row whose id equals the entity's id.
    private final EntityDeletionOrUpdateAdapter<FamilyMemberEntity> __updateAdapterOfFamilyMemberEntity;
    // The three delete statements are each compiled once and reused; a caller that acquires one
    // must release it, or the cached copy stays unavailable.
    private final SharedSQLiteStatement __preparedStmtOfDeleteFamilyByFid;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFamilyByUid;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FamilyMemberDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFamilyMemberEntity = new EntityInsertionAdapter<FamilyMemberEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `family_member` (`id`,`uid`,`fid`,`fsid`,`rule`,`avatar`,`nickname`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyMemberEntity value) {
                // id is a primitive, so it is always bound as a number and never as NULL;
                // positions 1 to 7 must match the column list in createQuery.
                stmt.bindLong(1, value.getId());
                // Each text field is bound as SQL NULL when the getter returns null, so null
                // fields are stored as NULL in their columns.
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getFid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFid());
                }
                if (value.getFsid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFsid());
                }
                if (value.getRule() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRule());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNickname());
                }
            }
        };
        this.__updateAdapterOfFamilyMemberEntity = new EntityDeletionOrUpdateAdapter<FamilyMemberEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and leaves the row unchanged. When
                // no row has this id, nothing is written and no error is raised.
                return "UPDATE OR ABORT `family_member` SET `id` = ?,`uid` = ?,`fid` = ?,`fsid` = ?,`rule` = ?,`avatar` = ?,`nickname` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FamilyMemberEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getFid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFid());
                }
                if (value.getFsid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFsid());
                }
                if (value.getRule() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRule());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNickname());
                }
                // Position 8 repeats getId for the WHERE clause. An entity with id 5 rewrites only
                // the row already stored with id 5, so id itself is never changed by this update.
                stmt.bindLong(8, value.getId());
            }
        };
        this.__preparedStmtOfDeleteFamilyByFid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Binding a null fid gives fid = NULL, which SQL never treats as true, so that
                // call removes no rows.
                final String _query = "DELETE FROM family_member WHERE fid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFamilyByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same rule as the fid delete: a null uid matches no row.
                final String _query = "DELETE FROM family_member WHERE uid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM family_member";
                return _query;
            }
        };
    }

    // Lists the members whose uid equals the argument; a null uid binds NULL and so yields an
    // empty list.
    @Override
    public Object selectByUid(final String uid, final Continuation<? super List<FamilyMemberEntity>> continuation) {
        final String _sql = "SELECT * FROM family_member WHERE uid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uid);
        }
        // false keeps the read outside a transaction; the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<FamilyMemberEntity>>() {
            @Override
            public List<FamilyMemberEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups make the mapping independent of column order under SELECT *; a
                    // column missing from the table throws here before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(cursor, "fid");
                    final int _cursorIndexOfFsid = CursorUtil.getColumnIndexOrThrow(cursor, "fsid");
                    final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(cursor, "rule");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    // Pre-sized to the cursor's row count; with no rows the loop is skipped and
                    // the empty list is returned.
                    final List<FamilyMemberEntity> _result = new ArrayList<FamilyMemberEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the order id, uid, fid, fsid, rule, avatar, nickname.
                        // id is read with getInt, and each text column goes through isNull so SQL
                        // NULL stays Java null.
                        _result.add(new FamilyMemberEntity(
                                cursor.getInt(_cursorIndexOfId),
                                cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid),
                                cursor.isNull(_cursorIndexOfFid) ? null : cursor.getString(_cursorIndexOfFid),
                                cursor.isNull(_cursorIndexOfFsid) ? null : cursor.getString(_cursorIndexOfFsid),
                                cursor.isNull(_cursorIndexOfRule) ? null : cursor.getString(_cursorIndexOfRule),
                                cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar),
                                cursor.isNull(_cursorIndexOfNickname) ? null : cursor.getString(_cursorIndexOfNickname)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, inside finally, so the query goes back to
                    // its pool even when mapping throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Same mapping as selectByUid without a WHERE clause, so the query takes zero bind arguments.
    @Override
    public Object selectAll(final Continuation<? super List<FamilyMemberEntity>> continuation) {
        final String _sql = "SELECT * FROM family_member";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<FamilyMemberEntity>>() {
            @Override
            public List<FamilyMemberEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(cursor, "fid");
                    final int _cursorIndexOfFsid = CursorUtil.getColumnIndexOrThrow(cursor, "fsid");
                    final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(cursor, "rule");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    final List<FamilyMemberEntity> _result = new ArrayList<FamilyMemberEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new FamilyMemberEntity(
                                cursor.getInt(_cursorIndexOfId),
                                cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid),
                                cursor.isNull(_cursorIndexOfFid) ? null : cursor.getString(_cursorIndexOfFid),
                                cursor.isNull(_cursorIndexOfFsid) ? null : cursor.getString(_cursorIndexOfFsid),
                                cursor.isNull(_cursorIndexOfRule) ? null : cursor.getString(_cursorIndexOfRule),
                                cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar),
                                cursor.isNull(_cursorIndexOfNickname) ? null : cursor.getString(_cursorIndexOfNickname)));
                    }
                    return _result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // true marks the Callable as transactional, so Room runs it on its transaction executor around
    // the single insert.
    @Override
    public Object insertFamily(final FamilyMemberEntity familyMemberEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfFamilyMemberEntity.insert(familyMemberEntity);
                    // Marks the insert to be kept; if insert throws first, endTransaction rolls it
                    // back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Updates the stored member that has this entity's id. The count returned by handle is
    // dropped, so an id with no row passes silently.
    @Override
    public Object upDateBleDevice(final FamilyMemberEntity familyMemberEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfFamilyMemberEntity.handle(familyMemberEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteFamilyByFid(final String fid, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired and bound before the transaction starts. The finally releases it after
                // endTransaction, even when the delete throws, so another call can acquire it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFamilyByFid.acquire();
                if (fid == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, fid);
                }
                __db.beginTransaction();
                try {
                    // Deletes every row with this fid, possibly several; the count is discarded.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFamilyByFid.release(_stmt);
                }
            }
        }, continuation);
    }

    // Deletes every member row with this uid, in the same order of acquire, bind, transaction and
    // release as deleteFamilyByFid.
    @Override
    public Object deleteFamilyByUid(final String uid, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFamilyByUid.acquire();
                if (uid == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, uid);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteFamilyByUid.release(_stmt);
                }
            }
        }, continuation);
    }

    // Clears family_member entirely through the shared statement that takes no parameters.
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

    // Returns an empty list because no column needs a type converter; every field maps directly to
    // an int or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
