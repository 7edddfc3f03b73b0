/*
 * Moves UserEntity objects in and out of the `user` table through SQLite statements that run
 * inside Kotlin suspend functions. The constructor builds three reusable statement helpers on the
 * shared RoomDatabase: one for insert, one for update and one for delete. Each write method hands
 * CoroutinesRoom.execute a Callable that wraps one of these helpers in a begin, mark-successful,
 * end transaction block. Each read borrows a pooled RoomSQLiteQuery, binds it, copies cursor
 * columns into UserEntity by index, and frees both cursor and query in finally. The 17 column
 * positions in the insert and update SQL must match the bind indexes exactly.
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

import com.qualavo.health.room.entity.UserEntity;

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
 * Room DAO for the user table, as Room 2.4.2 generates it from UserDao. Writes run inside a
 * transaction; a list read is empty, never null, when no row matches, and a single read is
 * null then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
    // Every statement, query and transaction in this class goes through this one database, the
    // instance passed in by the owning database class.
    private final RoomDatabase __db;
    // Binds and runs the INSERT OR REPLACE statement, so inserting an entity whose user_id already
    // has a row replaces that row instead of failing on the primary key.
    private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;
    // Runs the UPDATE statement, matched on user_id; an entity whose user_id has no row changes
    // nothing and raises no error.
    private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;
    // One compiled DELETE shared across calls: acquire hands it out and release returns it, so
    // each deleteByUserId must pair the two.
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

    // Only creates the helpers; each one gets its SQL from its createQuery override.
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholder n takes bind index n in the listed column order: user_id is 1, id is
                // 2, grade is 15 and name is 17. Adding a column means changing this list, the
                // placeholder count and every later bind index together.
                return "INSERT OR REPLACE INTO `user` (`user_id`,`id`,`uid`,`mobile`,`email`,`tel`,`country`,`nickname`,`avatar`,`sex`,`birthday`,`age`,`height`,`weight`,`grade`,`sid`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Each String field that may be null binds SQL NULL instead of calling bindString
                // with null; fields with no null branch are the primitive ones.
                if (value.getUser_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUser_id());
                }
                // id has no null branch and widens to a long for bindLong; grade at index 15 is
                // bound the same way.
                stmt.bindLong(2, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobile());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmail());
                }
                if (value.getTel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTel());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountry());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAvatar());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSex());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBirthday());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAge());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHeight());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWeight());
                }
                stmt.bindLong(15, value.getGrade());
                if (value.getSid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getName());
                }
            }
        };
        // UPDATE OR ABORT makes a constraint conflict throw out of handle. The caller then skips
        // setTransactionSuccessful, so endTransaction rolls the write back.
        this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // The 17 SET placeholders come first and the WHERE key is placeholder 18. Both are
                // filled from the same getUser_id, so this statement can never move a row to a new
                // user_id.
                return "UPDATE OR ABORT `user` SET `user_id` = ?,`id` = ?,`uid` = ?,`mobile` = ?,`email` = ?,`tel` = ?,`country` = ?,`nickname` = ?,`avatar` = ?,`sex` = ?,`birthday` = ?,`age` = ?,`height` = ?,`weight` = ?,`grade` = ?,`sid` = ?,`name` = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Indexes 1 to 17 repeat the insert binding exactly, so both statements stay in
                // step with the same column order.
                if (value.getUser_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUser_id());
                }
                stmt.bindLong(2, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobile());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmail());
                }
                if (value.getTel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTel());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountry());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAvatar());
                }
                if (value.getSex() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSex());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBirthday());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAge());
                }
                if (value.getHeight() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHeight());
                }
                if (value.getWeight() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWeight());
                }
                stmt.bindLong(15, value.getGrade());
                if (value.getSid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getName());
                }
                // Index 18 fills the WHERE clause. Reusing getUser_id means the row is found by
                // the entity's own key, and column 1 is rewritten with that same value.
                if (value.getUser_id() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUser_id());
                }
            }
        };
        // The single placeholder is the user_id to remove; the compiled statement is reused by
        // every deleteByUserId call.
        this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user WHERE user_id = ?";
                return _query;
            }
        };
    }

    // Returns the row whose user_id equals userId, or null. The query runs through
    // CoroutinesRoom.execute without a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the work.
    @Override
    public Object selectByUserId(final String userId, final Continuation<? super UserEntity> continuation) {
        final String _sql = "SELECT * FROM user WHERE user_id = ?";
        // Borrows a pooled query sized for one argument. The release in finally returns it to the
        // pool, so the query must not be touched after call returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null userId binds SQL NULL. `user_id = NULL` is never true in SQL, so that case always
        // yields null.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                // The false argument reads the cursor directly instead of copying it into memory
                // first.
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before any row is read. A missing column
                    // makes getColumnIndexOrThrow throw here instead of returning a wrong value
                    // later.
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "sid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final UserEntity _result;
                    // Only the first row is read. Since user_id is the primary key, at most one
                    // row can match.
                    if (cursor.moveToFirst()) {
                        _result = new UserEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.getInt(_cursorIndexOfId),
                                cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid),
                                cursor.isNull(_cursorIndexOfMobile) ? null : cursor.getString(_cursorIndexOfMobile),
                                cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail),
                                cursor.isNull(_cursorIndexOfTel) ? null : cursor.getString(_cursorIndexOfTel),
                                cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry),
                                cursor.isNull(_cursorIndexOfNickname) ? null : cursor.getString(_cursorIndexOfNickname),
                                cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar),
                                cursor.isNull(_cursorIndexOfSex) ? null : cursor.getString(_cursorIndexOfSex),
                                cursor.isNull(_cursorIndexOfBirthday) ? null : cursor.getString(_cursorIndexOfBirthday),
                                cursor.isNull(_cursorIndexOfAge) ? null : cursor.getString(_cursorIndexOfAge),
                                cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getString(_cursorIndexOfHeight),
                                cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getString(_cursorIndexOfWeight),
                                cursor.getInt(_cursorIndexOfGrade),
                                cursor.isNull(_cursorIndexOfSid) ? null : cursor.getString(_cursorIndexOfSid),
                                cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
                    } else {
                        // No matching row gives null, not an entity full of defaults.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released. Both steps sit in
                    // finally, so a failure while building the entity still frees them.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Uses the same pattern as selectByUserId but maps every row. The SQL has no ORDER BY, so row
    // order is whatever SQLite returns.
    @Override
    public Object selectAll(final Continuation<? super List<UserEntity>> continuation) {
        final String _sql = "SELECT * FROM user";
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<UserEntity>>() {
            @Override
            public List<UserEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUser_id = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
                    final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(cursor, "sid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // The list is presized to the cursor's row count; for example, a table of 3
                    // rows gives an ArrayList with room for 3.
                    final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row 0; an empty table skips the loop and returns an empty list.
                    while (cursor.moveToNext()) {
                        _result.add(new UserEntity(
                                cursor.isNull(_cursorIndexOfUser_id) ? null : cursor.getString(_cursorIndexOfUser_id),
                                cursor.getInt(_cursorIndexOfId),
                                cursor.isNull(_cursorIndexOfUid) ? null : cursor.getString(_cursorIndexOfUid),
                                cursor.isNull(_cursorIndexOfMobile) ? null : cursor.getString(_cursorIndexOfMobile),
                                cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail),
                                cursor.isNull(_cursorIndexOfTel) ? null : cursor.getString(_cursorIndexOfTel),
                                cursor.isNull(_cursorIndexOfCountry) ? null : cursor.getString(_cursorIndexOfCountry),
                                cursor.isNull(_cursorIndexOfNickname) ? null : cursor.getString(_cursorIndexOfNickname),
                                cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar),
                                cursor.isNull(_cursorIndexOfSex) ? null : cursor.getString(_cursorIndexOfSex),
                                cursor.isNull(_cursorIndexOfBirthday) ? null : cursor.getString(_cursorIndexOfBirthday),
                                cursor.isNull(_cursorIndexOfAge) ? null : cursor.getString(_cursorIndexOfAge),
                                cursor.isNull(_cursorIndexOfHeight) ? null : cursor.getString(_cursorIndexOfHeight),
                                cursor.isNull(_cursorIndexOfWeight) ? null : cursor.getString(_cursorIndexOfWeight),
                                cursor.getInt(_cursorIndexOfGrade),
                                cursor.isNull(_cursorIndexOfSid) ? null : cursor.getString(_cursorIndexOfSid),
                                cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even if mapping a row
                    // throws.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // The true flag marks this Callable as a write transaction for CoroutinesRoom. No cancellation
    // signal is passed, so once started the insert runs to the end.
    @Override
    public Object insertUserEntity(final UserEntity userEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only if insert returns normally; on an
                // exception endTransaction rolls back, and the exception passes on to the awaiting
                // coroutine.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUserEntity.insert(userEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // handle returns a changed-row count that is dropped here, so callers cannot tell whether the
    // user_id existed.
    @Override
    public Object updateUserEntity(final UserEntity userEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The same begin, mark-successful, end pattern as the insert; a throw from handle
                // leaves the transaction unmarked and rolled back.
                __db.beginTransaction();
                try {
                    __updateAdapterOfUserEntity.handle(userEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // The shared statement is acquired and bound before the transaction opens, and released only
    // after endTransaction.
    @Override
    public Object deleteByUserId(final String userId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
                // A null userId binds SQL NULL, which `user_id = ?` never matches, so nothing is
                // deleted.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                __db.beginTransaction();
                try {
                    // The deleted-row count is dropped; deleting a user_id that has no row
                    // completes without error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction inside finally, so the shared statement
                    // goes back for reuse even when the delete throws.
                    __preparedStmtOfDeleteByUserId.release(_stmt);
                }
            }
        }, continuation);
    }

    // No type converters are needed because every column maps to a String or primitive.
    // BaseDatabase_Impl reads this list when it builds its converter map.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
