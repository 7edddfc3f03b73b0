/*
 * Room DAO for health_tp readings, mirroring the other health_* DAOs. Writes take a whole entity
 * matched by primary key; reads filter by user_id and, where asked, device_mac, type or a
 * test_time prefix, sorting newest test_time first. getLastDataUpdateTime1 returns the largest
 * update_time for a user and getDiffHealData the rows above a given update_time.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.HealthTPEntity

@Dao
interface HealthTPDao {

    /*体温*/
    @Insert
    suspend fun insertTP(health: HealthTPEntity)

    /**
     * No row with the entity's primary key means nothing is written.
     */
    @Update
    suspend fun updateTP(health: HealthTPEntity)

    @Delete
    suspend fun delete(entity: HealthTPEntity)

    @Query("DELETE FROM health_tp")
    suspend fun deleteAll()

    //根据身份和类型查询
    @Query("SELECT * FROM health_tp WHERE user_id = :user_id AND device_mac=:mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectTPByType(user_id: String, mac: String, type: Int): List<HealthTPEntity>

    /**
     * Returns all users' rows for this MAC, in no set order.
     */
    @Query("SELECT * FROM health_tp WHERE device_mac = :deviceMac")
    suspend fun selectTPByMac(deviceMac: String): List<HealthTPEntity>

    //根据身份查询
    @Query("SELECT * FROM health_tp WHERE user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectTPByUid(user_id: String): List<HealthTPEntity>
    //根据身份和日期查询
    @Query("SELECT * FROM health_tp WHERE user_id = :user_id AND device_mac=:mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectTPByDate(mac: String, user_id: String,date:String): List<HealthTPEntity>
    //根据mac和身份查询
    @Query("SELECT * FROM health_tp WHERE device_mac = :deviceMac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectTPByMacAndUid(deviceMac: String, user_id: String): List<HealthTPEntity>

    @Query("SELECT * FROM health_tp")
    suspend fun selectTPAll(): List<HealthTPEntity>

    @Query("SELECT max(update_time) AS lastUpdateTime FROM health_tp WHERE user_id = :user_id  ORDER BY test_time DESC")
    suspend fun getLastDataUpdateTime1(user_id: String): Long

    /**
     * Exclusive lower bound: rows at exactly updateTime are left out.
     */
    @Query("SELECT * FROM health_tp WHERE user_id = :user_id  AND update_time > :updateTime")
    suspend fun getDiffHealData(user_id: String, updateTime: Long): MutableList<HealthTPEntity>?

}
