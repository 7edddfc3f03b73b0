/*
 * Stores and reads HealthBOEntity rows through HealthBODao and posts single records to the server
 * through ApiService. Every method except uploadBO passes its arguments unchanged to the DAO
 * method of the same purpose. uploadBO packs one record and its device mac into a JSON map and
 * returns whatever the inherited safeApiCall produces.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.HealthBODao
import com.qualavo.health.room.entity.HealthBOEntity
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import okhttp3.RequestBody
import javax.inject.Inject

class HealthBORepository @Inject constructor(
    private val healthBODao: HealthBODao,
    private val apiService: ApiService
) :
    BaseRepository() {
    suspend fun selectBOAll(): List<HealthBOEntity> {
        return healthBODao.selectBOAll()
    }

    suspend fun selectBOByMac(deviceMac: String): List<HealthBOEntity> {
        return healthBODao.selectBOByMac(deviceMac)
    }

    suspend fun selectBOByMacAndUid(mac: String, user_id: String): List<HealthBOEntity> {
        return healthBODao.selectBOByMacAndUid(mac, user_id)
    }

    suspend fun selectBOByUid(user_id: String): List<HealthBOEntity> {
        return healthBODao.selectBOByUid(user_id)
    }

    /**
     * Takes user_id before mac and passes them on in that order. HealthBPRepository.selectBPByDate
     * takes mac first, so check the order at each call site.
     */
    suspend fun selectBOByDate(user_id: String, mac: String, date: String): List<HealthBOEntity> {
        return healthBODao.selectBOByDate(user_id, mac, date)
    }

    suspend fun selectBOByType(user_id: String, mac: String, type: Int): List<HealthBOEntity> {
        return healthBODao.selectBOByType(user_id, mac, type)
    }

    suspend fun updateBO(health: HealthBOEntity) {
        healthBODao.updateBO(health)
    }

    suspend fun insertBO(health: HealthBOEntity) {
        healthBODao.insertBO(health)
    }

    suspend fun getDiffHealData(user_id: String, updateTime: Long): List<HealthBOEntity>? {
        return healthBODao.getDiffHealData(user_id, updateTime)
    }

    suspend fun getLastDataUpdateTime1(user_id: String): Long {
        return healthBODao.getLastDataUpdateTime1(user_id)
    }

    suspend fun deleteAll() {
        healthBODao.deleteAll()
    }

    suspend fun delete(entity: HealthBOEntity) {
        healthBODao.delete(entity)
    }

    /**
     * 数据上传
     */
    suspend fun uploadBO(health: HealthBOEntity, mac: String): ResponseResult<String> {
        val params = HashMap<String, Any>()
        // This is a fixed code under htype. uploadBP in HealthBPRepository uses 0x03 under the
        // same key, so each repository must keep its own value.
        params["htype"] = 0x04
        params["dmac"] = mac
        params["checkTime"] = health.checkTime
        // The whole entity is nested under hdata, so Gson writes all its serializable fields, and
        // checkTime appears both there and at the top level.
        params["hdata"] = health
        val requestBody = RequestBody.create(ContentType.JSON, Gson().toJson(params))
        return safeApiCall { apiService.healthSave(requestBody) }
    }
}
