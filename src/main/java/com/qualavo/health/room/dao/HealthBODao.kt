/*
 * Room DAO for health_bo rows. Filtered reads select by user_id, device_mac, type or a test_time
 * prefix (test_time LIKE date||'%', so any stored text starting with date matches) and return
 * newest test_time first. getLastDataUpdateTime1 gives the largest update_time among a user's
 * rows, and getDiffHealData returns that user's rows with a later update_time, so a value saved
 * from the first selects only rows changed afterwards.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.HealthBOEntity

@Dao
interface HealthBODao {

    /*血氧*/
    @Insert
    suspend fun insertBO(health: HealthBOEntity)

    @Update
    suspend fun updateBO(health: HealthBOEntity)

    /**
     * Deletes by the entity's primary key; other fields are not compared.
     */
    @Delete
    suspend fun delete(entity: HealthBOEntity)

    @Query("DELETE FROM health_bo")
    suspend fun deleteAll()
    //根据身份和类型查询
    @Query("SELECT * FROM health_bo WHERE user_id = :user_id AND device_mac=:mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectBOByType(user_id: String, mac: String, type: Int): List<HealthBOEntity>

    /**
     * No ORDER BY here, so rows come in whatever order SQLite reads them.
     */
    @Query("SELECT * FROM health_bo WHERE device_mac = :deviceMac")
    suspend fun selectBOByMac(deviceMac: String): List<HealthBOEntity>

    //根据身份查询
    @Query("SELECT * FROM health_bo WHERE user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBOByUid(user_id: String): List<HealthBOEntity>

    //根据日期查询
    @Query("SELECT * FROM health_bo WHERE user_id = :user_id AND device_mac=:mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectBOByDate(user_id: String, mac: String,date:String): List<HealthBOEntity>

    //根据mac和身份查询
    @Query("SELECT * FROM health_bo WHERE device_mac = :mac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBOByMacAndUid(mac: String, user_id: String) : List<HealthBOEntity>

    @Query("SELECT * FROM health_bo")
    suspend fun selectBOAll(): List<HealthBOEntity>

    @Query("SELECT max(update_time) AS lastUpdateTime FROM health_bo WHERE user_id = :user_id  ORDER BY test_time DESC")
    suspend fun getLastDataUpdateTime1(user_id: String): Long

    /**
     * Strictly greater: with updateTime 100 a row at 101 is returned and one at 100 is not.
     */
    @Query("SELECT * FROM health_bo WHERE user_id = :user_id  AND update_time > :updateTime")
    suspend fun getDiffHealData(user_id: String, updateTime: Long): MutableList<HealthBOEntity>?

}
