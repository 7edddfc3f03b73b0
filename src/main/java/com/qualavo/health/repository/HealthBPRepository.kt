/*
 * Keeps two tables through separate DAOs, HealthBPEntity readings and HealthBPAdjustEntity
 * records, and posts each kind to the server through its own ApiService endpoint. All local
 * methods pass their arguments unchanged to the matching DAO, so filtering and ordering come from
 * there. Both upload methods build a HashMap, serialize it with a fresh Gson into a JSON
 * RequestBody, and return the ResponseResult from the inherited safeApiCall. uploadBP goes to
 * healthSave and upLoadAdjust goes to healthSetSave. deleteAll and deleteAllAdjust each clear only
 * their own table, so clearing both needs both calls.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.HealthBPAdjustDao
import com.qualavo.health.room.dao.HealthBPDao
import com.qualavo.health.room.entity.HealthBPAdjustEntity
import com.qualavo.health.room.entity.HealthBPEntity
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import okhttp3.RequestBody
import javax.inject.Inject

class HealthBPRepository @Inject constructor(
    private val healthBPDao: HealthBPDao,
    private val healthBPAdjustDao: HealthBPAdjustDao,
    private val apiService: ApiService
) :
    BaseRepository() {
    suspend fun selectBPAll(): List<HealthBPEntity> {
        return healthBPDao.selectBPAll()
    }

    suspend fun selectBPByMac(deviceMac: String): List<HealthBPEntity> {
        return healthBPDao.selectBPByMac(deviceMac)
    }

    suspend fun selectBPByMacAndUid(deviceMac: String, user_id: String): List<HealthBPEntity> {
        return healthBPDao.selectBPByMacAndUid(deviceMac, user_id)
    }

    suspend fun selectBPByUid(user_id: String): List<HealthBPEntity> {
        return healthBPDao.selectBPByUid(user_id)
    }

    suspend fun selectBPByType(
        user_id: String,
        deviceMac: String,
        type: Int
    ): List<HealthBPEntity> {
        return healthBPDao.selectBPByType(user_id, deviceMac, type)
    }

    /**
     * Takes mac before user_id, while selectBPByType takes user_id first. Arguments reach the DAO
     * in the order received.
     */
    suspend fun selectBPByDate(mac: String, user_id: String, date: String): List<HealthBPEntity> {
        return healthBPDao.selectBPByDate(mac, user_id, date)
    }

    suspend fun updateBP(health: HealthBPEntity) {
        healthBPDao.updateBP(health)
    }

    suspend fun insertBP(health: HealthBPEntity) {
        healthBPDao.insertBP(health)
    }

    /**
     * The result may be null, so callers must check for null as well as for an empty list.
     */
    suspend fun getDiffHealData(user_id: String, updateTime: Long): List<HealthBPEntity>? {
        return healthBPDao.getDiffHealData(user_id, updateTime)
    }

    suspend fun getLastDataUpdateTime1(user_id: String): Long {
        return healthBPDao.getLastDataUpdateTime1(user_id)
    }

    suspend fun deleteAll() {
        healthBPDao.deleteAll()
    }

    suspend fun delete(entity: HealthBPEntity) {
        healthBPDao.delete(entity)
    }

    /**
     * healthBPAdjustDao
     */
    suspend fun selectBPAdjustByAll(mac: String, user_id: String): List<HealthBPAdjustEntity> {
        return healthBPAdjustDao.selectBPAdjustByAll(mac,user_id)
    }

    /**
     * Calls the adjust DAO's selectBPAll with the uid, so it reads adjust rows, not HealthBPEntity
     * rows.
     */
    suspend fun selectBPAdjustByUid(user_id: String): List<HealthBPAdjustEntity> {
        return healthBPAdjustDao.selectBPAll(user_id)
    }

    suspend fun selectBPAdjustByDate(
        mac: String,
        user_id: String,
        date: String
    ): List<HealthBPAdjustEntity> {
        return healthBPAdjustDao.selectBPAdjustByDate(mac,user_id, date)
    }

    suspend fun selectBPAdjustByType(
        user_id: String,
        deviceMac: String,
        type: Int
    ): List<HealthBPAdjustEntity> {
        return healthBPAdjustDao.selectBPAdjustByType(user_id, deviceMac, type)
    }

    suspend fun insertBPAdjust(date: HealthBPAdjustEntity) {
        healthBPAdjustDao.insertBPAdjust(date)
    }

    suspend fun deleteAllAdjust() {
        healthBPAdjustDao.deleteAll()
    }

    /**
     * 数据上传
     */
    suspend fun uploadBP(health: HealthBPEntity, mac: String): ResponseResult<String> {
        val params = HashMap<String, Any>()
        // uploadBO fills the same htype key with 0x04, so only this value tells the two uploads
        // apart in the request.
        params["htype"] = 0x03
        params["dmac"] = mac
        params["checkTime"] = health.checkTime
        params["hdata"] = health
        val requestBody = RequestBody.create(ContentType.JSON, Gson().toJson(params))
        return safeApiCall { apiService.healthSave(requestBody) }
    }

    /**
     * 上传 校准数据
     */
    suspend fun upLoadAdjust(
        data: HealthBPAdjustEntity, mac: String
    ): ResponseResult<String> {
        val params = HashMap<String, Any>()
        // Adjust uploads use the key stype instead of htype, carry the entity under content and
        // send no checkTime, so their payload shape differs from uploadBP's.
        params["stype"] = 0x03
        params["dmac"] = mac
        params["content"] = data
        val requestBody = RequestBody.create(ContentType.JSON, Gson().toJson(params))
        // Goes to healthSetSave rather than healthSave, though both calls return a
        // ResponseResult<String>.
        return safeApiCall { apiService.healthSetSave(requestBody) }
    }
}
