/*
 * Sends payment requests to the backend without keeping any state between calls. Each suspend
 * method packs its arguments into a map, turns it into a JSON string and wraps that in an OkHttp
 * body of JSON content type. It then hands the matching ApiService call to safeApiCall from
 * BaseRepository and returns its ResponseResult. There are two order-creation paths, a plain one
 * and an sPay one. Each has its own callback and result query, and both of those take the payno
 * string.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.vip.bean.PayData
import com.qualavo.health.ui.mine.vip.bean.PayOrderBean
import com.qualavo.health.ui.shop.bean.OrderLoadData
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

class PayRepository @Inject constructor(
    private val apiService: ApiService
) : BaseRepository() {

    //下单
    suspend fun createPay(price: Float,source: String, ptype: Int): ResponseResult<PayData> {
        // ptype, amount and source go in as map values; JSONObject keeps them as numbers and a
        // string, so price 9.9 and ptype 1 are written as JSON numbers, not quoted text.
        val params = HashMap<String, Any>()
        params["ptype"] = ptype
        params["amount"] = price
        params["source"] = source
        var jsonObject = JSONObject(params)
        var temp = jsonObject.toString()
        val jsonType = ContentType.JSON
        // OkHttp encodes the string as UTF-8 when the media type names no charset.
        val body = RequestBody.create(jsonType, temp)
        // The service call runs inside safeApiCall, whose ResponseResult is returned as is to the
        // caller.
        return safeApiCall {
            apiService.createPay(body)
        }
    }

    /**
     * This overload sends a list of OrderLoadData under orders in place of an amount, yet calls
     * the same createPay endpoint as the one above.
     */
    suspend fun createPay(source: String, ptype: Int,orders: ArrayList<OrderLoadData>): ResponseResult<PayData> {
        val params = HashMap<String, Any>()
        params["ptype"] = ptype
        params["source"] = source
        params["orders"] = orders
        // Gson writes each OrderLoadData by its fields, giving a nested JSON array under orders;
        // an empty list is sent as [].
        val gson = Gson()
        val temp = gson.toJson(params)
        val jsonType = ContentType.JSON
        val body = RequestBody.create(jsonType, temp)
        return safeApiCall {
            apiService.createPay(body)
        }
    }

    //下单结果
    suspend fun getPayInfo(source: String,payno: String): ResponseResult<PayOrderBean> {
        // Both source and payno are sent; neither is checked here, so an empty payno is passed
        // through to the server.
        val params = HashMap<String, Any>()
        params["source"] = source
        params["payno"] = payno
        var jsonObject = JSONObject(params)
        var temp = jsonObject.toString()
        val jsonType = ContentType.JSON
        val body = RequestBody.create(jsonType, temp)
        return safeApiCall {
            apiService.getPayInfo(body)
        }
    }

    /**
     * Reports back on an order by payno alone; the result carries a plain String payload.
     */
    suspend fun callbackPay(payno: String): ResponseResult<String> {
        val params = HashMap<String, Any>()
        params["payno"] = payno
        var jsonObject = JSONObject(params)
        var temp = jsonObject.toString()
        val jsonType = ContentType.JSON
        val body = RequestBody.create(jsonType, temp)
        return safeApiCall {
            apiService.callbackPay(body)
        }
    }

    //下单sPay
    suspend fun createServicePay(price: Float,source: String, ptype: Int,orderNo: String?): ResponseResult<PayData> {
        val params = HashMap<String, Any>()
        params["ptype"] = ptype
        params["amount"] = price
        params["source"] = source
        // orderNo is added only when non-null, so with ptype 2, price 5.0 and orderNo null the
        // body holds just ptype, amount and source, with no orderNo key at all.
        orderNo?.let {
            params["orderNo"] = it
        }
        var jsonObject = JSONObject(params)
        var temp = jsonObject.toString()
        val jsonType = ContentType.JSON
        val body = RequestBody.create(jsonType, temp)
        return safeApiCall {
            apiService.createServicePay(body)
        }
    }

    /**
     * sPay counterpart of callbackPay: the same one-field body, sent to callbackSPay instead.
     */
    suspend fun callbackSPay(payno: String): ResponseResult<String> {
        val params = HashMap<String, Any>()
        params["payno"] = payno
        var jsonObject = JSONObject(params)
        var temp = jsonObject.toString()
        val jsonType = ContentType.JSON
        val body = RequestBody.create(jsonType, temp)
        return safeApiCall {
            apiService.callbackSPay(body)
        }
    }

    //下单结果sPay
    suspend fun getSPayInfo(source: String,payno: String): ResponseResult<PayOrderBean> {
        // sPay counterpart of getPayInfo, with the same source and payno body.
        val params = HashMap<String, Any>()
        params["source"] = source
        params["payno"] = payno
        var jsonObject = JSONObject(params)
        var temp = jsonObject.toString()
        val jsonType = ContentType.JSON
        val body = RequestBody.create(jsonType, temp)
        return safeApiCall {
            apiService.getSPayInfo(body)
        }
    }
}
