/*
 * Room DAO for health_bs rows. Writes act on one entity matched by primary key, or clear the
 * table; reads narrow by user_id, device_mac, type or date and sort newest test_time first, except
 * the by-MAC and full-table reads, which are unordered.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.qualavo.health.room.entity.HealthBSEntity

@Dao
interface HealthBSDao {

    /*血糖*/
    @Insert
    suspend fun insertBS(health: HealthBSEntity)
    @Update
    suspend fun updateBS(health: HealthBSEntity)

    @Delete
    suspend fun delete(entity: HealthBSEntity)

    /**
     * Deletes every user's readings, not only the current one's.
     */
    @Query("DELETE FROM health_bs")
    suspend fun deleteAll()
    //根据身份和类型查询
    @Query("SELECT * FROM health_bs WHERE user_id = :user_id AND device_mac = :mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectBSByType(user_id: String, mac: String, type: Int): List<HealthBSEntity>

    /**
     * Spans every user_id with that MAC.
     */
    @Query("SELECT * FROM health_bs WHERE device_mac = :deviceMac")
    suspend fun selectBSByMac(deviceMac: String): List<HealthBSEntity>

    //根据身份查询
    @Query("SELECT * FROM health_bs WHERE user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBSByUid(user_id: String): List<HealthBSEntity>
    //根据日期查询
    @Query("SELECT * FROM health_bs WHERE user_id = :user_id AND device_mac = :mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectBSByDate(mac: String, user_id: String, date:String): List<HealthBSEntity>
    //根据mac和身份查询
    @Query("SELECT * FROM health_bs WHERE device_mac = :deviceMac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBSByMacAndUid(deviceMac: String, user_id: String): List<HealthBSEntity>

    @Query("SELECT * FROM health_bs")
    suspend fun selectBSAll(): List<HealthBSEntity>
    /**
     * Returns one value: the largest update_time among this user's rows.
     */
    @Query("SELECT max(update_time) AS lastUpdateTime FROM health_bs WHERE user_id = :user_id  ORDER BY test_time DESC")
    suspend fun getLastDataUpdateTime1(user_id: String): Long
    /**
     * For example, rows with update_time 5, 8 and 12 and updateTime 8 yield only the row at 12.
     */
    @Query("SELECT * FROM health_bs WHERE user_id = :user_id  AND update_time > :updateTime")
    suspend fun getDiffHealData(user_id: String, updateTime: Long): MutableList<HealthBSEntity>?


}
