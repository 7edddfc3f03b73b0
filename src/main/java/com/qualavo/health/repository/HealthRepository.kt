/*
 * Supplies health data from two sources: JSON asset files bundled with the app, and the remote API
 * reached through the injected ApiService. Each network method puts its filter keys in a HashMap,
 * serializes that map into a JSON request body, and runs the call inside safeApiCall from
 * BaseRepository, which returns the ResponseResult. The htype number picks the data kind, and the
 * same htype can go to healthGet for records or to censusGet for statistics. The repository keeps
 * no state between calls apart from apiService, so methods can be called in any order.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.App
import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.health.bean.CommonHealthData
import com.qualavo.health.ui.health.bean.FunctionBean
import com.qualavo.health.ui.health.bean.HealthAdjustBean
import com.qualavo.health.ui.health.bean.HealthBean
import com.qualavo.health.ui.health.bean.HomeBean
import com.qualavo.health.ui.health.bean.StatisticsBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.hjq.http.model.ContentType
import java.io.InputStreamReader
import javax.inject.Inject
import okhttp3.RequestBody
import org.json.JSONObject

class HealthRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    /**
     * Reads and parses the asset on the calling thread. The nested use blocks close the reader and
     * stream even when parsing throws. A missing file or malformed JSON throws instead of giving
     * an empty list.
     */
    fun getFunctionDataForChair(): List<FunctionBean.Data> {
        return App.CONTEXT.assets.open("function_model.json").use { inputStream ->
            JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use {
                // The anonymous TypeToken subclass hands Gson the FunctionBean type for the
                // generic fromJson overload.
                Gson().fromJson<FunctionBean>(it, object : TypeToken<FunctionBean>() {}.type)
            }
        }.data
    }

    /**
     * Same parsing as getFunctionDataForChair. Only the asset file name differs.
     */
    fun getFunctionDataForWatch(): List<FunctionBean.Data> {
        return App.CONTEXT.assets.open("function_model2.json").use { inputStream ->
            JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use {
                Gson().fromJson<FunctionBean>(it, object : TypeToken<FunctionBean>() {}.type)
            }
        }.data
    }

    /**
     * Sends no request body and passes the API result straight through safeApiCall.
     */
    suspend fun getHomeData(): ResponseResult<HomeBean> = safeApiCall { apiService.getHomeData() }

    suspend fun getHealthData(mac: String?): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        // Asks for page 1 at 1000 records per page. No later page is requested, so this method
        // never fetches records past that first page.
        hashMap["page"] = 1
        hashMap["pageSize"] = 1000
        hashMap["dmac"] = mac

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    /**
     * Sends only htype 1, with no date filter, unlike getHRHistoryDayData.
     */
    suspend fun getHRHealthData(): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 1

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    suspend fun getHRHistoryDayData(date: String?): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 1
        // The date string is sent exactly as the caller gives it. Nothing here checks or reformats
        // it.
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    /**
     * Builds the same body as getHRHistoryDayData but sends it to censusGet, which returns
     * StatisticsBean instead of HealthBean.
     */
    suspend fun getHRStatisticsData(date: String?): ResponseResult<StatisticsBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 1
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.censusGet(body) }
    }

    /**
     * htype 2 has only this dated query among the methods here.
     */
    suspend fun getECGHealthDayData(date: String?): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 2
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    /**
     * The htype 3 methods follow the same pattern as the htype 1 ones: an undated fetch, a dated
     * fetch, and dated statistics.
     */
    suspend fun getBPHealthData(): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 3

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    suspend fun getBPHistoryDayData(date: String?): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 3
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    suspend fun getBPStatisticsData(date: String?): ResponseResult<StatisticsBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 3
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.censusGet(body) }
    }

    /**
     * Uses the same paging values as getHealthData, but filters by stype rather than htype and
     * calls healthSetGet.
     */
    suspend fun getBPAdjustData(dmac: String?): ResponseResult<HealthAdjustBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["page"] = 1
        hashMap["pageSize"] = 1000
        hashMap["stype"] = 3
        hashMap["dmac"] = dmac

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthSetGet(body) }
    }

    /**
     * The htype 4 methods repeat the htype 1 and htype 3 trio.
     */
    suspend fun getBOHealthData(): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 4

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    suspend fun getBOHistoryDayData(date: String?): ResponseResult<HealthBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 4
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthGet(body) }
    }

    suspend fun getBOStatisticsData(date: String?): ResponseResult<StatisticsBean> {
        val hashMap = HashMap<String, Any?>()
        hashMap["htype"] = 4
        hashMap["checkTime"] = date
        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.censusGet(body) }
    }

    /**
     * The body holds only the record id.
     */
    suspend fun deleteData(id: Int): ResponseResult<String> {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = id

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, JSONObject(hashMap as Map<*, *>).toString())
        return safeApiCall { apiService.healthDel(body) }
    }

    suspend fun healthSaveBatch(list: ArrayList<CommonHealthData>?): ResponseResult<String> {
        val hashMap = HashMap<String, Any?>()
        hashMap["list"] = list

        val body: RequestBody =
            RequestBody.create(ContentType.JSON, Gson().toJson(hashMap))
        return safeApiCall { apiService.healthSaveBatch(body) }
    }
}
