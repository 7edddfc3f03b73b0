/*
 * Room DAO for health_bs_adjust, written only by insert and cleared only wholesale. Reads key on
 * user_id, optionally narrowed by device_mac and type or by a test_time prefix via LIKE date||'%',
 * and all sort newest test_time first.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.qualavo.health.room.entity.HealthBSAdjustEntity

@Dao
interface HealthBSAdjustDao {

    /**
     * With Room's default ABORT strategy, inserting a row whose primary key exists throws instead
     * of overwriting.
     */
    @Insert
    suspend fun insertBSAdjust(health: HealthBSAdjustEntity)

    //根据身份查询
    @Query("SELECT * FROM health_bs_adjust WHERE user_id = :uid ORDER BY test_time DESC")
    suspend fun selectBSAll(uid:String): MutableList<HealthBSAdjustEntity>

    //根据身份和类型查询
    @Query("SELECT * FROM health_bs_adjust WHERE user_id = :user_id AND device_mac=:mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectBPAdjustByType(user_id: String, mac: String, type: Int): MutableList<HealthBSAdjustEntity>
    //根据身份和日期查询
    @Query("SELECT * FROM health_bs_adjust WHERE user_id = :user_id AND device_mac=:mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectBSAdjustByDate(mac: String, user_id: String,date:String): MutableList<HealthBSAdjustEntity>
    //根据mac和身份查询
    @Query("SELECT * FROM health_bs_adjust WHERE device_mac = :mac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBSAdjustByAll(mac: String, user_id: String): MutableList<HealthBSAdjustEntity>

    /**
     * Removes all adjustment rows for every user.
     */
    @Query("DELETE FROM health_bs_adjust")
    suspend fun deleteAll()
}
