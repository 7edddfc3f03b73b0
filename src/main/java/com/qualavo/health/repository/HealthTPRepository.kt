/*
 * Fronts HealthTPEntity storage and upload. The query, insert, update and delete methods each
 * forward straight to the injected HealthTPDao with no caching or reshaping of results. uploadHR
 * is the one path that goes to the network, through ApiService. Every method suspends, so callers
 * must run them from a coroutine. The local and remote paths share no state here, so any order
 * between saving a reading and uploading it is left to the caller.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.HealthTPDao
import com.qualavo.health.room.entity.HealthTPEntity
import com.google.gson.Gson
import com.hjq.http.model.ContentType

import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody

class HealthTPRepository  @Inject constructor(
    private val healthTPDao: HealthTPDao, private val apiService: ApiService) : BaseRepository() {

    suspend fun selectTPAll(): List<HealthTPEntity> {
        return healthTPDao.selectTPAll()
    }

    suspend fun selectTPByMac( deviceMac: String):List<HealthTPEntity>{
        return healthTPDao.selectTPByMac(deviceMac)
    }


    suspend fun selectTPByMacAndUid( deviceMac: String,user_id:String):List<HealthTPEntity>{
        return healthTPDao.selectTPByMacAndUid(deviceMac,user_id)
    }

    suspend fun selectTPByDate(deviceMac: String,user_id:String,date:String):List<HealthTPEntity>{
        return healthTPDao.selectTPByDate(deviceMac,user_id,date)
    }

    suspend fun selectTPByUid(user_id:String):List<HealthTPEntity>{
        return healthTPDao.selectTPByUid(user_id)
    }

    suspend fun selectTPByType( user_id:String,deviceMac:String,type:Int):List<HealthTPEntity>{
        return healthTPDao.selectTPByType(user_id,deviceMac,type)
    }

    suspend fun updateTP(health: HealthTPEntity) {
        healthTPDao.updateTP(health)
    }

    suspend fun insertTP(health: HealthTPEntity) {
        healthTPDao.insertTP(health)
    }

    /**
     * The return type allows null, so callers must handle both a null and an empty list.
     */
    suspend fun getDiffHealData(user_id:String,updateTime:Long): List<HealthTPEntity>? {
        return healthTPDao.getDiffHealData(user_id,updateTime)
    }

    suspend fun getLastDataUpdateTime1(user_id:String):Long{
        return healthTPDao.getLastDataUpdateTime1(user_id)
    }

    /**
     * 清空全部数据
     */
    suspend fun deleteAll(){
        healthTPDao.deleteAll()
    }

    suspend fun delete(entity: HealthTPEntity){
        healthTPDao.delete(entity)
    }

    /**
     * Packs the reading into a JSON body: htype is fixed at 1, dmac is the device mac, checkTime
     * is copied from the entity, and hdata is the whole entity, which Gson nests as an object. The
     * call runs inside safeApiCall, which returns its result as a ResponseResult.
     */
    suspend fun uploadHR(health: HealthTPEntity,mac:String):ResponseResult<String>{
        val params = HashMap<String, Any?>()
        params["htype"] = 1
        params["dmac"] = mac
        params["checkTime"] = health!!.checkTime
        params["hdata"] = health
        val body = RequestBody.create(ContentType.JSON, Gson().toJson(params))
        return safeApiCall { apiService.healthSave(body) }
    }

}
