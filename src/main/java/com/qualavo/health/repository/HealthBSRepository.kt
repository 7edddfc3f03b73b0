/*
 * Serves blood-sugar readings and their calibration records. Every read and write goes straight to
 * one of two injected DAOs. The upload methods turn a single record into a JSON body and post it
 * through ApiService inside safeApiCall. Readings and calibrations each have their own DAO and
 * their own endpoint, and the class keeps no state beyond what is injected.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.HealthBSAdjustDao
import com.qualavo.health.room.dao.HealthBSDao
import com.qualavo.health.room.entity.HealthBSAdjustEntity
import com.qualavo.health.room.entity.HealthBSEntity
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import javax.inject.Inject
import okhttp3.RequestBody

/**
 *    desc   : 血糖 config
 */
class HealthBSRepository @Inject constructor(private val healthBSDao: HealthBSDao,private val healthBSAdjustDao: HealthBSAdjustDao,private val apiService: ApiService) : BaseRepository() {

    //查询数据
    suspend fun selectBSAll() = healthBSDao.selectBSAll()

    suspend fun selectBSByMac(deviceMac:String) = healthBSDao.selectBSByMac(deviceMac)

    suspend fun selectBSByMacAndUid(deviceMac: String, user_id: String) =healthBSDao.selectBSByMacAndUid(deviceMac, user_id)

    suspend fun selectBSByUid(user_id: String) = healthBSDao.selectBSByUid(user_id)


    /**
     * The arguments go in the order user, MAC, type, while selectBSByDate takes the MAC first. All
     * the id arguments are Strings, so a swapped call still compiles.
     */
    suspend fun selectBSByType(user_id: String,deviceMac: String,type:Int) = healthBSDao.selectBSByType(user_id,deviceMac,type)

    //按照日期查询
    suspend fun selectBSByDate(mac: String, user_id: String, date: String) =healthBSDao.selectBSByDate(mac, user_id, date)

    //修改BS
    suspend fun updateBS(health: HealthBSEntity) {
        healthBSDao.updateBS(health)
    }

    //插入BS
    suspend fun insertBS(health: HealthBSEntity) {
        healthBSDao.insertBS(health)
    }

    suspend fun getDiffHealData(user_id: String, updateTime: Long) = healthBSDao.getDiffHealData(user_id, updateTime)

    suspend fun getLastDataUpdateTime1(user_id: String) = healthBSDao.getLastDataUpdateTime1(user_id)

    suspend fun deleteAll() {
        healthBSDao.deleteAll()
    }

    suspend fun delete(entity: HealthBSEntity) {
        healthBSDao.delete(entity)
    }


    //查询校准数据
    suspend fun selectBSAdjustByAll(mac:String,user_id: String) = healthBSAdjustDao.selectBSAdjustByAll(mac,user_id)

    /**
     * Despite its name, this overload takes only a user id and returns the adjust DAO's
     * selectBSAll result for it. The three-argument overload below is the one that filters by
     * date.
     */
    suspend fun selectBSAdjustByDate(uid: String) = healthBSAdjustDao.selectBSAll(uid)

    //按照日期查询
    suspend fun selectBSAdjustByDate(mac: String, user_id: String, date: String) = healthBSAdjustDao.selectBSAdjustByDate(mac, user_id, date)

    suspend fun selectBSAdjustByType(mac: String, user_id: String, type:Int) = healthBSAdjustDao.selectBPAdjustByType(mac, user_id,type)

    // 插入校准数据
    suspend fun insertBSAdjust(date: HealthBSAdjustEntity) {
        healthBSAdjustDao.insertBSAdjust(date)
    }



    /** 上传 */
    suspend fun uploadBS(
        health: HealthBSEntity, mac: String
    ): ResponseResult<String> {
        val params: MutableMap<String, Any?> = HashMap()
        // This class sends htype 5. The ECG and heart-rate repositories post to the same
        // healthSave endpoint with 2 and 1, so this value is what tells the record kinds apart.
        params["htype"] = 5
        params["dmac"] = mac
        params["checkTime"] = health.checkTime
        // The whole entity is set as hdata, so Gson writes its fields as a nested JSON object, and
        // checkTime appears both there and at the top level.
        params["hdata"] =  health
        val body = RequestBody.create(
            ContentType.JSON, Gson().toJson(params)
        )
        return safeApiCall { apiService.healthSave(body) }
    }

    suspend fun upLoadAdjust(
        data: HealthBSAdjustEntity,
        mac: String
    ): ResponseResult<String> {
        val params: MutableMap<String, Any?> = HashMap()
        // Calibrations use stype and content instead of htype and hdata, send no checkTime, and go
        // to healthSetSave rather than healthSave.
        params["stype"] = 5
        params["dmac"] = mac
        params["content"] = data
        val body = RequestBody.create(
            ContentType.JSON, Gson().toJson(
                params
            )
        )
        return safeApiCall { apiService.healthSetSave(body) }
    }
}
