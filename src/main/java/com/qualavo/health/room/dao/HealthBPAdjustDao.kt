/*
 * Room DAO for health_bp_adjust, which here is only inserted into, read and cleared, with no
 * update or single-row delete. Every read filters on user_id, optionally with device_mac, type or
 * a test_time prefix, and returns newest test_time first as a mutable list; Room binds parameters
 * by name, so the mac-first signatures still fill each placeholder correctly.
 */
package com.qualavo.health.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.qualavo.health.room.entity.HealthBPAdjustEntity

@Dao
interface HealthBPAdjustDao {

    /**
     * Default conflict strategy aborts on an existing primary key.
     */
    @Insert
    suspend fun insertBPAdjust(health: HealthBPAdjustEntity)

    //根据身份查询
    @Query("SELECT * FROM health_bp_adjust WHERE user_id = :uid ORDER BY test_time DESC")
    suspend fun selectBPAll(uid: String): MutableList<HealthBPAdjustEntity>

    //根据身份和类型查询
    @Query("SELECT * FROM health_bp_adjust WHERE user_id = :user_id AND device_mac=:mac AND type = :type ORDER BY test_time DESC")
    suspend fun selectBPAdjustByType(user_id: String, mac: String, type: Int): MutableList<HealthBPAdjustEntity>
    //根据身份和日期
    @Query("SELECT * FROM health_bp_adjust WHERE user_id = :user_id AND device_mac=:mac AND test_time LIKE :date||'%' ORDER BY test_time DESC")
    suspend fun selectBPAdjustByDate(mac: String, user_id: String,date:String): MutableList<HealthBPAdjustEntity>
    //根据mac和身份查询
    @Query("SELECT * FROM health_bp_adjust WHERE device_mac = :mac AND user_id = :user_id ORDER BY test_time DESC")
    suspend fun selectBPAdjustByAll(mac: String, user_id: String): MutableList<HealthBPAdjustEntity>

    @Query("DELETE FROM health_bp_adjust")
    suspend fun deleteAll()
}
