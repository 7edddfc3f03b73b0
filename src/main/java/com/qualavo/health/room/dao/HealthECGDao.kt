/*
 * Room DAO for health_ecg rows, used to store, change, remove and query readings per user and
 * device. The date query keeps rows whose test_time text begins with date, since it runs LIKE
 * date||'%'; in SQLite a '%' or '_' inside date also acts as a wildcard. getLastDataUpdateTime1
 * and getDiffHealData both read update_time, the first its maximum, the second rows above a bound.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.HealthECGEntity

@Dao
interface HealthECGDao {

    /*心电*/
    @Insert
    suspend fun insertECG(health: HealthECGEntity)
    /**
     * Matches on primary key, so the passed entity must carry the key of a stored row for anything
     * to change.
     */
    @Update
    suspend fun updateECG(health: HealthECGEntity)

    @Delete
    suspend fun delete(entity: HealthECGEntity)

    @Query("DELETE FROM health_ecg")
    suspend fun deleteAll()
    //根据身份和类型查询
    @Query("SELECT * FROM health_ecg WHERE user_id = :user_id AND device_mac=:mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectECGByType(user_id: String, mac: String, type: Int): List<HealthECGEntity>

    /**
     * Covers readings from all users on that device.
     */
    @Query("SELECT * FROM health_ecg WHERE device_mac = :mac")
    suspend fun selectECGByMac(mac: String): List<HealthECGEntity>

    //根据身份和日期查询
    @Query("SELECT * FROM health_ecg WHERE user_id = :user_id AND device_mac=:mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectECGByDate(user_id: String, mac: String,date:String): List<HealthECGEntity>

    //根据身份查询
    @Query("SELECT * FROM health_ecg WHERE user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectECGByUid(user_id: String): List<HealthECGEntity>

    //根据mac和身份查询
    @Query("SELECT * FROM health_ecg WHERE device_mac = :mac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectECGByMacAndUid(mac: String, user_id: String) : List<HealthECGEntity>

    @Query("SELECT * FROM health_ecg")
    suspend fun selectECGAll(): List<HealthECGEntity>

    @Query("SELECT max(update_time) AS lastUpdateTime FROM health_ecg WHERE user_id = :user_id  ORDER BY test_time DESC")
    suspend fun getLastDataUpdateTime1(user_id: String): Long

    @Query("SELECT * FROM health_ecg WHERE user_id = :user_id  AND update_time > :updateTime")
    suspend fun getDiffHealData(user_id: String, updateTime: Long): MutableList<HealthECGEntity>?

}
