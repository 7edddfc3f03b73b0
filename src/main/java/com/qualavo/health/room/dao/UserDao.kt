/*
 * Room DAO for the user table, where each read, write and delete targets one user_id.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.UserEntity

@Dao
interface UserDao {

    /**
     * A null userId compares as SQL NULL, which equals nothing, so null is returned.
     */
    @Query("SELECT * FROM user WHERE user_id = :userId")
    suspend fun selectByUserId(userId: String?) : UserEntity?

    @Query("SELECT * FROM user")
    suspend fun selectAll(): List<UserEntity>

    /**
     * An existing user_id key is replaced: every fetch of the profile stores it again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserEntity(userEntity: UserEntity)

    /**
     * Changes only a row with the same primary key; a missing row is not created.
     */
    @Update
    suspend fun updateUserEntity(userEntity: UserEntity)

    @Query("DELETE FROM user WHERE user_id = :userId")
    suspend fun deleteByUserId(userId: String)
}
