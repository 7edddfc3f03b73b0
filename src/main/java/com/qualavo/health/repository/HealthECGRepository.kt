/*
 * Serves ECG history records. Every query, update, insert and delete passes straight to the
 * injected DAO. uploadECG wraps one record and its device MAC in a JSON body and posts it to
 * healthSave through safeApiCall. Its shape matches the other health repositories, so only the DAO
 * and the htype value differ.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.HealthECGDao
import com.qualavo.health.room.entity.HealthECGEntity
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import javax.inject.Inject
import okhttp3.RequestBody

/**
 *    desc   : 心电历史记录 config
 */
class HealthECGRepository @Inject constructor(private val healthECGDao: HealthECGDao,private val apiService: ApiService) : BaseRepository() {

    //查询数据
    suspend fun selectECGAll() = healthECGDao.selectECGAll()

    suspend fun selectECGByMac(deviceMac:String) = healthECGDao.selectECGByMac(deviceMac)

    suspend fun selectECGByMacAndUid(deviceMac: String, user_id: String) =healthECGDao.selectECGByMacAndUid(deviceMac, user_id)

    suspend fun selectECGByUid(user_id: String) = healthECGDao.selectECGByUid(user_id)


    suspend fun selectECGByType(user_id: String,mac:String, type:Int) = healthECGDao.selectECGByType(user_id,mac, type)

    //按照日期查询
    suspend fun selectECGByDate(user_id: String, deviceMac: String, date: String) =healthECGDao.selectECGByDate(user_id, deviceMac, date)

    //修改ECG
    suspend fun updateECG(health: HealthECGEntity) {
        healthECGDao.updateECG(health)
    }

    //插入ECG
    suspend fun insertECG(health: HealthECGEntity) {
        healthECGDao.insertECG(health)
    }

    suspend fun getDiffHealData(user_id: String, updateTime: Long) = healthECGDao.getDiffHealData(user_id, updateTime)

    suspend fun getLastDataUpdateTime1(user_id: String) = healthECGDao.getLastDataUpdateTime1(user_id)

    suspend fun deleteAll() {
        healthECGDao.deleteAll()
    }

    suspend fun delete(entity: HealthECGEntity) {
        healthECGDao.delete(entity)
    }

    /** 上传 */
    suspend fun uploadECG(
        health: HealthECGEntity, mac: String
    ): ResponseResult<String> {
        val params: MutableMap<String, Any?> = HashMap()
        // htype 2 separates ECG payloads from the other record kinds that share the healthSave
        // endpoint.
        params["htype"] = 2
        params["dmac"] = mac
        params["checkTime"] =  health.checkTime
        params["hdata"] =  health
        val body = RequestBody.create(
            ContentType.JSON, Gson().toJson(params)
        )
        // The caller gets whatever safeApiCall from BaseRepository makes of the call, typed as
        // ResponseResult<String>.
        return safeApiCall { apiService.healthSave(body) }
    }
}
