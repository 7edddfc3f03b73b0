/*
 * Wraps the local Room store of Bluetooth devices and the remote device endpoints behind one
 * injectable repository. Local methods pass straight through to BleDeviceDao. Each remote method
 * builds a flat HashMap of fields, serializes it to JSON, wraps it as an OkHttp request body with
 * a JSON content type, and calls one ApiService endpoint inside safeApiCall from BaseRepository,
 * returning its ResponseResult. Device endpoints key the device by "dmac", while the settings
 * endpoints key it by "device". Methods hold no state between calls, so they may be called in any
 * order.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.dao.BleDeviceDao
import com.qualavo.health.room.entity.BleDeviceEntity
import com.qualavo.health.ui.device.bean.Attribute
import com.qualavo.health.ui.device.bean.DeviceInfo
import com.qualavo.health.ui.device.bean.DeviceInfoDes
import com.qualavo.health.ui.device.bean.DeviceSetBean
import com.qualavo.health.ui.device.bean.DeviceSetContent
import com.qualavo.health.ui.device.bean.DeviceSetInfo
import com.qualavo.health.utils.CommonUtils
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.hjq.http.model.ContentType
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A single instance is shared through injection, and nothing here mutates its fields, so
 * concurrent coroutine callers share only the DAO and the API clients.
 */
@Singleton
class BleDeviceRepository @Inject constructor(private val bleDeviceDao: BleDeviceDao,private val apiService: ApiService,private val mock: ApiService) :
    BaseRepository() {
        /**
         * The local methods are suspend pass-throughs to the DAO: no mapping, caching or remote
         * sync happens here, so a local insert or delete does not change the server binding.
         */
        suspend fun selectAll(): List<BleDeviceEntity>{
          return  bleDeviceDao.selectAll()
        }

    suspend fun selectByDeviceMac(deviceMac:String):BleDeviceEntity?{
        return bleDeviceDao.selectByDeviceMac(deviceMac)
    }

        suspend fun selectByUid(uid:String?):List<BleDeviceEntity>{
            return bleDeviceDao.selectByUid(uid)
        }

    suspend fun upDateBleDevice(bleDeviceEntity: BleDeviceEntity) { bleDeviceDao.upDateBleDevice(bleDeviceEntity) }

    suspend fun deleteAll() { bleDeviceDao.deleteAll() }

    suspend fun insertBleDevice(bleDeviceEntity: BleDeviceEntity) { bleDeviceDao.insertBleDevice(bleDeviceEntity) }

    suspend fun deleteBleDevice(mac:String) { bleDeviceDao.deleteBleDevice(mac) }

    //获取所有绑定的设备
    suspend fun selectAllData()= safeApiCall {
        // Uses the no-argument deviceGet, whereas the status and mac lookups below use the
        // overload that takes a JSON filter body.
        apiService.deviceGet()
    }


    //按状态获取设备
    suspend fun selectDeviceByStatus(): ResponseResult<DeviceInfo> {
        val map=HashMap<String,Any>()
        // The filter value 2 is sent as a JSON number exactly as written.
        map["active"]=2
        // JSONObject turns the map into a JSON text, and toRequestBody encodes it for the JSON
        // content type; the request methods below that use JSONObject repeat this same step.
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceGet(body)
        }
    }

    //获取指定mac的设备
    suspend fun selectDeviceByMac(mac:String): ResponseResult<DeviceInfo> {
        val map=HashMap<String,Any>()
        // Same endpoint as the status lookup; only the filter key differs, here the mac under
        // "dmac".
        map["dmac"]=mac
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceGet(body)
        }
    }


    /**
     * Fills dmac and name from the scanned BleDevice, remark from CommonUtils.getDeviceDes(dtype)
     * and dmodel from dtype as a string, while dtype holds the type argument.
     */
    suspend fun bindingDevice(bleDevice:BleDevice, dname:String, type:Int, dtype:Int, number:String): ResponseResult<String> {
        /*
        * 绑定设备需要的字段
        *  dmac：设备mac地址
        * dname： 设备名称
        * remark： 备注
        * dmodel： 设备型号
        * dtype：  设备类型
        * dcode： 设备编号
        * authKey：认证码
        * */
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=bleDevice.mac
        //　设备名称
        map["name"]=bleDevice.name
        //设备类型
        map["dtype"]=type
        // 备注
        map["remark"]= CommonUtils.getDeviceDes(dtype)
        //设备编号
        map["dcode"]=number
        //设备型号
        map["dmodel"]=dtype.toString()
        //设备的的认证码
        map["authKey"]="Android"
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceBind(body)
        }
    }

    /**
     * Takes every value as plain arguments instead of a BleDevice, fixes dlanguage to "en" and
     * reuses name as the remark.
     */
    suspend fun bindingDeviceByFN(mac:String, dtype:Int, type:Int, number:String,name: String,down:String,top:String): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        //　设备名称
        map["name"]=name
        //设备类型
        map["dtype"]=type
        //设备语言
        map["dlanguage"]="en"
        //设备编号
        map["dcode"]=number
        // 备注
        map["remark"]=name
        //版本，格式为 top,down
        map["dversion"]="${top},${down}"
        //设备型号
        map["dmodel"]=dtype.toString()
        //设备的的认证码
        map["authKey"]="Android"
        // dversion puts top first even though down comes first in the arguments: top "1.2" and
        // down "3.4" give "1.2,3.4".
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceBind(body)
        }
    }

    suspend fun bindingDevice(bleDevice:BleDevice,type:Int,dtype:Int,number:String): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=bleDevice.mac
        //　设备名称
        map["name"]=bleDevice.name
        //设备类型
        map["dtype"]=type
        // 备注
        map["remark"]=bleDevice.name
        //设备编号
        map["dcode"]=number
        //设备型号
        map["dmodel"]=dtype
        //设备的的认证码
        map["authKey"]="Android"
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceBind(body)
        }
    }


    /**
     * Both name and remark come from CommonUtils.getDeviceDes, name from type and remark from
     * dtype, so no human-entered name is sent.
     */
    suspend fun bindingDevice(mac:String,type:Int,dtype:Int,number:String): ResponseResult<String> {
        /*
    * 绑定设备需要的字段
    *  dmac：设备mac地址
    * dname： 设备名称
    * remark： 备注
    * dmodel： 设备型号
    * dtype：  设备类型
    * dcode： 设备编号
    * authKey：认证码
    * */
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        //　设备名称
        map["name"]= CommonUtils.getDeviceDes(type)
        //设备类型
        map["dtype"]=type
        // The "aep" key with value 1 is sent only by this bind overload.
        map["aep"]=1
        // 备注
        map["remark"]= CommonUtils.getDeviceDes(dtype)
        //设备编号
        map["dcode"]=number
        //设备型号
        map["dmodel"]=dtype.toString()
        //设备的的认证码
        map["authKey"]="Android"
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceBind(body)
        }
    }


    //解绑设备
    suspend fun unBindingDevice(mac:String): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        // The unbind body carries only the mac.
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceUnbind(body)
        }
    }

    //更新设备语言和版本
    suspend fun updateDevice(mac:String,language:Int,version:String): ResponseResult<String> {
        // Language code 0 maps to "cn" and every other value maps to "en": 1 or -1 both give "en".
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        //语言
        map["dlanguage"]=if (language == 0) "cn" else "en"
        map["dversion"]=version
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSave(body)
        }
    }

    //更新设备语言
    suspend fun updateDeviceByLanguage(mac:String,language:Int): ResponseResult<String> {
        // Same mapping as the version update but without dversion, so the body holds just dmac and
        // dlanguage.
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        //语言
        map["dlanguage"]=if (language == 0) "cn" else "en"
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSave(body)
        }
    }

    //更新设备备注
    suspend fun updateDevice(mac:String,name:String): ResponseResult<String> {
        // Kotlin picks this overload or the agency one by the second argument's type: a String
        // lands here, an Int such as 3 goes to the agency update.
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        // 备注
        map["remark"]=name
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSave(body)
        }
    }

    //状态
    suspend fun updateDeviceByStatus(mac:String,status:Int): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        // The status Int is forwarded unchanged, with no range check.
        map["status"]=status
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSave(body)
        }
    }

    //状态和属性
    suspend fun updateDeviceByStatus(mac:String,status:Int,attribute: Attribute): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        map["status"]=status
        //属性，以 JSON 字符串提交
        map["attribute"]= Gson().toJson(attribute)
        //设备的的认证码
        map["authKey"]="Android"
        // Because attribute is pre-serialized by Gson, the outer JSON holds it as an escaped
        // string value, not as a nested object.
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSave(body)
        }
    }

    //更新设备 agency
    suspend fun updateDevice(mac:String,agency:Int): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备的mac地址
        map["dmac"]=mac
        // Sent to the same deviceSave endpoint as the other partial updates, with only dmac and
        // agency.
        map["agency"]=agency
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSave(body)
        }
    }

    //上传故障信息
    suspend fun uploadFaultMsg(device: DeviceInfoDes,msg:String,code:String): ResponseResult<String> {
        val map=HashMap<String,Any>()
        //设备(数字 ID)
        map["device"]=device.id.toInt()
        map["code"]=code
        //errMsg
        map["name"]=msg
        val body =JSONObject(map as Map<*, *>).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceProblemSave(body)
        }
    }


    suspend fun getDeviceSetting(mac: String): ResponseResult<DeviceSetBean> {
        val map=HashMap<String,Any>()
        map["device"]=mac
        // From here on Gson serializes the map rather than JSONObject.
        val body =Gson().toJson(map).toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSetGet(body)
        }
    }

    //设备配置设置添加
    suspend fun addDeviceSetting(data: DeviceSetInfo): ResponseResult<String> {
        val map=HashMap<String,Any>()
        // Only the add request sets status, always to 1; the matching update sends the same fields
        // without it.
        map["status"]=1
        map["device"]=data.mac
        map["name"]=data.dname
        map["userd"]=data.user
        map["locate"]=data.space
        map["fconcat"]=data.first
        map["sconcat"]=data.second
        map["address"]=data.address
        // The remark field is filled from data.ver.
        map["remark"]=data.ver
        val body =Gson().toJson(map).toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSetAdd(body)
        }
    }


    suspend fun updateDeviceSetting(data: DeviceSetInfo): ResponseResult<String> {
        val map=HashMap<String,Any>()
        map["device"]=data.mac
        map["name"]=data.dname
        map["userd"]=data.user
        map["locate"]=data.space
        map["fconcat"]=data.first
        map["sconcat"]=data.second
        map["address"]=data.address
        map["remark"]=data.ver
        val body =Gson().toJson(map).toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSetUpdate(body)
        }
    }

    suspend fun updateDeviceSetting(mac:String,data: DeviceSetContent): ResponseResult<String> {
        val map=HashMap<String,Any>()
        map["device"]=mac
        // Gson serializes the DeviceSetContent object as a nested JSON object under "content",
        // beside the device key.
        map["content"]=data
        val body =Gson().toJson(map).toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.deviceSetUpdate(body)
        }
    }

}
