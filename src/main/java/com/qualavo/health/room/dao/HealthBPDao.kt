/*
 * Room DAO for health_bp rows, with the same shape as the other health_* DAOs: single-row insert,
 * update and delete, whole-table clear, per-user and per-device reads, and a pair of update_time
 * queries. The date read matches test_time LIKE date||'%', so date acts as a prefix of the stored
 * text.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.HealthBPEntity

@Dao
interface HealthBPDao {

    /*血压*/
    @Insert
    suspend fun insertBP(health: HealthBPEntity)

    /**
     * Finds the row by primary key; if none matches, nothing changes and no error is raised.
     */
    @Update
    suspend fun updateBP(health: HealthBPEntity)

    @Delete
    suspend fun delete(entity: HealthBPEntity)

    @Query("DELETE FROM health_bp")
    suspend fun deleteAll()

    //根据身份和类型查询
    @Query("SELECT * FROM health_bp WHERE user_id = :user_id AND device_mac = :mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectBPByType(user_id: String, mac: String, type: Int): List<HealthBPEntity>

    @Query("SELECT * FROM health_bp WHERE device_mac = :deviceMac")
    suspend fun selectBPByMac(deviceMac: String): List<HealthBPEntity>

    //根据身份查询
    @Query("SELECT * FROM health_bp WHERE user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBPByUid(user_id: String): List<HealthBPEntity>
    //根据日期查询
    @Query("SELECT * FROM health_bp WHERE user_id = :user_id AND device_mac=:mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectBPByDate(mac: String, user_id: String,date:String): List<HealthBPEntity>

    //根据mac和身份查询
    @Query("SELECT * FROM health_bp WHERE device_mac = :deviceMac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBPByMacAndUid(deviceMac: String, user_id: String): List<HealthBPEntity>

    @Query("SELECT * FROM health_bp")
    suspend fun selectBPAll(): List<HealthBPEntity>

    /**
     * Takes max over all of the user's rows, so the ORDER BY does not change the single value
     * returned.
     */
    @Query("SELECT max(update_time) AS lastUpdateTime FROM health_bp WHERE user_id = :user_id  ORDER BY test_time DESC")
    suspend fun getLastDataUpdateTime1(user_id: String): Long

    /**
     * Returns rows changed after updateTime; equal values are excluded.
     */
    @Query("SELECT * FROM health_bp WHERE user_id = :user_id  AND update_time > :updateTime")
    suspend fun getDiffHealData(user_id: String, updateTime: Long): MutableList<HealthBPEntity>?

}
