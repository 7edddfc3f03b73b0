/*
 * Room DAO for family_member rows, read per uid or all at once, inserted, updated by primary key,
 * and deleted by fid, by uid or all together.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.FamilyMemberEntity

@Dao
interface FamilyMemberDao {

    @Query("SELECT * FROM family_member WHERE uid = :uid")
    suspend fun selectByUid(uid: String): List<FamilyMemberEntity>

    @Query("SELECT * FROM family_member")
    suspend fun selectAll(): List<FamilyMemberEntity>

    @Insert
    suspend fun insertFamily(familyMemberEntity: FamilyMemberEntity)

    @Update
    suspend fun upDateBleDevice(familyMemberEntity: FamilyMemberEntity)

    @Query("DELETE FROM family_member WHERE fid = :fid")
    suspend fun deleteFamilyByFid(fid: String)

    /**
     * Removes every row with this uid in one statement, where deleteFamilyByFid matches on fid
     * instead.
     */
    @Query("DELETE FROM family_member WHERE uid = :uid")
    suspend fun deleteFamilyByUid(uid: String)

    @Query("DELETE FROM family_member")
    suspend fun deleteAll()
}
