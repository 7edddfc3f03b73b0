/*
 * Serves heart-rate history records. Lookups by MAC, user, date or type, plus update, insert and
 * both deletes, go straight to the injected DAO. uploadHR posts one record as JSON through
 * ApiService inside safeApiCall. The class keeps no state of its own.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.HealthHRDao
import com.qualavo.health.room.entity.HealthHREntity
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import javax.inject.Inject
import okhttp3.RequestBody

/**
 *    desc   : 心率历史记录 config
 */
class HealthHRRepository @Inject constructor(private val healthHRDao: HealthHRDao,private val apiService: ApiService) : BaseRepository() {

    //查询数据
    suspend fun selectHRAll() = healthHRDao.selectHRAll()

    suspend fun selectHRByMac(deviceMac:String) = healthHRDao.selectHRByMac(deviceMac)

    suspend fun selectHRByMacAndUid(deviceMac: String, user_id: String) =healthHRDao.selectHRByMacAndUid(deviceMac, user_id)

    suspend fun selectHRByDate(deviceMac: String, user_id: String, date: String) =healthHRDao.selectHRByDate(deviceMac, user_id, date)

    suspend fun selectHRByUid(user_id: String) = healthHRDao.selectHRByUid(user_id)


    /**
     * Unlike selectHRByDate, this takes the user id first and the MAC second.
     */
    suspend fun selectHRByType(user_id: String,deviceMac: String, type:Int) = healthHRDao.selectHRByType(user_id,deviceMac, type)

    //修改HR
    suspend fun updateHR(health: HealthHREntity) {
        healthHRDao.updateHR(health)
    }

    //插入HR
    suspend fun insertHR(health: HealthHREntity) {
        healthHRDao.insertHR(health)
    }

    suspend fun getDiffHealData(user_id: String, updateTime: Long) = healthHRDao.getDiffHealData(user_id, updateTime)

    suspend fun getLastDataUpdateTime1(user_id: String) = healthHRDao.getLastDataUpdateTime1(user_id)

    suspend fun deleteAll() {
        healthHRDao.deleteAll()
    }

    suspend fun delete(entity: HealthHREntity) {
        healthHRDao.delete(entity)
    }

    /** 上传 */
    suspend fun uploadHR(
        health: HealthHREntity, mac: String
    ): ResponseResult<String> {
        val params: MutableMap<String, Any?> = HashMap()
        // htype 1 is this class's tag on the shared healthSave endpoint, which also receives 2 for
        // ECG and 5 for blood sugar.
        params["htype"] = 1
        params["dmac"] = mac
        params["checkTime"] =  health.checkTime
        // The entity itself is set as hdata, so Gson writes its fields as a nested object beside
        // the top-level copy of checkTime.
        params["hdata"] =  health
        val body = RequestBody.create(
            ContentType.JSON, Gson().toJson(params)
        )
        return safeApiCall { apiService.healthSave(body) }
    }
}
