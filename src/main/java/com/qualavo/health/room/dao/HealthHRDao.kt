/*
 * Room DAO for health_hr rows. Insert, update and delete each take one entity; deleteAll empties
 * the table. Most reads return newest test_time first and filter by user_id, device_mac, type or a
 * test_time prefix, with parameters bound by name, so selectHRByDate's mac-first signature still
 * binds each value to its placeholder.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.HealthHREntity

@Dao
interface HealthHRDao {

    /*心率*/
    @Insert
    suspend fun insertHR(health: HealthHREntity)

    @Update
    suspend fun updateHR(health: HealthHREntity)

    /**
     * Room deletes the row whose primary key equals the entity's.
     */
    @Delete
    suspend fun delete(entity: HealthHREntity)

    @Query("DELETE FROM health_hr")
    suspend fun deleteAll()

    //根据身份和类型查询
    @Query("SELECT * FROM health_hr WHERE user_id = :user_id AND device_mac = :deviceMac AND type = :type ORDER BY test_time DESC")
    suspend fun selectHRByType(user_id: String, deviceMac: String, type: Int): List<HealthHREntity>

    @Query("SELECT * FROM health_hr WHERE device_mac = :mac")
    suspend fun selectHRByMac(mac: String): List<HealthHREntity>

    //根据身份查询
    @Query("SELECT * FROM health_hr WHERE user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectHRByUid(user_id: String): List<HealthHREntity>
    //根据日期查询
    @Query("SELECT * FROM health_hr WHERE user_id = :user_id AND device_mac = :mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectHRByDate(mac: String, user_id: String,date:String): List<HealthHREntity>
    //根据mac和身份查询
    @Query("SELECT * FROM health_hr WHERE device_mac = :mac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectHRByMacAndUid(mac: String, user_id: String): List<HealthHREntity>

    /**
     * Unfiltered and unsorted: every user's rows.
     */
    @Query("SELECT * FROM health_hr")
    suspend fun selectHRAll(): List<HealthHREntity>

    @Query("SELECT max(update_time) AS lastUpdateTime FROM health_hr WHERE user_id = :user_id  ORDER BY test_time DESC")
    suspend fun getLastDataUpdateTime1(user_id: String): Long

    /**
     * Strict comparison: with updateTime 200, a row updated at 200 is skipped and one at 201 is
     * kept.
     */
    @Query("SELECT * FROM health_hr WHERE user_id = :user_id  AND update_time > :updateTime")
    suspend fun getDiffHealData(user_id: String, updateTime: Long): MutableList<HealthHREntity>?

}
