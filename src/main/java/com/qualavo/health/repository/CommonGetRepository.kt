/*
 * Turns screen-level requests into ApiService calls run inside BaseRepository.safeApiCall, so each
 * caller gets a ResponseResult, Success or Error, instead of a thrown exception. The only state is
 * the injected ApiService, and every call builds a fresh map and a fresh Gson, so the methods may
 * be called in any order. Several endpoints serve more than one purpose, and the keys in the map
 * choose between them. userPut takes profile, version, e-mail or phone fields, and hwarnGet takes
 * a device with optional status and paging. version takes a pkey with optional device fields, and
 * msetPut takes either remark or content.
 */
package com.qualavo.health.repository

import com.qualavo.health.app.App
import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.room.entity.HealthECGEntity
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.bean.HealthAnalysisBean
import com.qualavo.health.ui.bean.MemberSetBean
import com.qualavo.health.ui.device.about.bean.OTABean
import com.qualavo.health.ui.device.bean.DeviceTypeBean
import com.qualavo.health.ui.device.bean.MqttBean
import com.qualavo.health.ui.device.bean.WarnBean
import com.qualavo.health.ui.health.bean.MessageBean
import com.qualavo.health.ui.health.bean.VsmDayReportBean
import com.qualavo.health.ui.login.bean.SortBean
import com.qualavo.health.ui.mine.bean.CallBackBean
import com.qualavo.health.ui.mine.bean.FriendBean
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.bean.GradeBean
import com.qualavo.health.ui.mine.bean.HealthReportBean
import com.qualavo.health.ui.mine.bean.RuleBean
import com.qualavo.health.ui.shop.bean.ExpressBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.http.model.ContentType
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The requests many screens share: profile, family members, member settings, messages,
 * warnings, reports, versions and look-ups. Each builds its JSON body from the named fields and
 * calls the ApiService method of the same purpose.
 */
class CommonGetRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {

    /** Gson leaves null values out of the body. */
    private fun body(map: Map<String, Any?>): RequestBody = Gson().toJson(map).toRequestBody(ContentType.JSON)

    //用户信息
    suspend fun getUserInfo(): ResponseResult<UserEntity> = safeApiCall { apiService.userGet() }

    /**
     * This uses the same userGet endpoint as getUserInfo, but with a body naming the user, for
     * example {"id":42} for user 42.
     */
    suspend fun getUserInfoById(id: Int): ResponseResult<UserEntity> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        return safeApiCall { apiService.userGet(body(map)) }
    }

    /**
     * Sends the profile fields the user edits; the account fields (mobile, e-mail) change only
     * through updatePhoneData and updateEmailData, which carry a code.
     */
    suspend fun setUserInfo(userEntity: UserEntity): ResponseResult<String> {
        // All eight profile fields go in one userPut, so every screen that edits the profile
        // shares this one body shape.
        val map = HashMap<String, Any?>()
        map["nickname"] = userEntity.nickname
        map["avatar"] = userEntity.avatar
        map["country"] = userEntity.country
        map["sex"] = userEntity.sex
        map["birthday"] = userEntity.birthday
        map["age"] = userEntity.age
        map["height"] = userEntity.height
        map["weight"] = userEntity.weight
        return safeApiCall { apiService.userPut(body(map)) }
    }

    //上报 App 版本
    suspend fun setUserInfo1(version: String): ResponseResult<String> {
        // It uses the same userPut as the profile update, but the body holds only the version key,
        // so no profile field is sent with it.
        val map = HashMap<String, Any?>()
        map["version"] = version
        return safeApiCall { apiService.userPut(body(map)) }
    }

    //绑定邮箱
    suspend fun updateEmailData(email: String, code: String): ResponseResult<String> {
        // email and code go together in one userPut body, for example {"email":...,"code":...}.
        val map = HashMap<String, Any?>()
        map["email"] = email
        map["code"] = code
        return safeApiCall { apiService.userPut(body(map)) }
    }

    /**
     * cname is sent as "country", as at login.
     */
    suspend fun updatePhoneData(mobile: String, code: String, cname: String, tel: String): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["mobile"] = mobile
        map["code"] = code
        map["country"] = cname
        map["tel"] = tel
        return safeApiCall { apiService.userPut(body(map)) }
    }

    //验证码校验；账号为手机号或邮箱
    suspend fun verifyCode(account: String, code: String): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        // The server reads the key name, not account.
        map["name"] = account
        map["code"] = code
        return safeApiCall { apiService.codes(body(map)) }
    }

    /**
     * An empty map still serializes to the JSON body {}, which mgradeGet receives.
     */
    suspend fun getUserGrade(): ResponseResult<GradeBean> = safeApiCall { apiService.mgradeGet(body(HashMap())) }

    /**
     * fbackSet takes no body at all, unlike the calls around it that send {}.
     */
    suspend fun getCallBack(): ResponseResult<CallBackBean> = safeApiCall { apiService.fbackSet() }

    /**
     * This sends the same empty {} body as getUserGrade.
     */
    suspend fun getArea(): ResponseResult<SortBean> = safeApiCall { apiService.area(body(HashMap())) }

    //ptype: 1 省，2 市，3 区县
    suspend fun getCityInfo(ptype: Int): ResponseResult<JsonObject> {
        val map = HashMap<String, Any?>()
        map["ptype"] = ptype
        return safeApiCall { apiService.pcinfo(body(map)) }
    }

    /**
     * The coordinates go as strings, exactly as the caller formatted them, for example
     * {"lat":"31.2","lon":"121.5"}.
     */
    suspend fun getWeather(lat: String, lon: String): ResponseResult<JsonObject> {
        val map = HashMap<String, Any?>()
        map["lat"] = lat
        map["lon"] = lon
        return safeApiCall { apiService.weatherGet(body(map)) }
    }

    /**
     * 三方数据上传
     */
    suspend fun third(): ResponseResult<String> = safeApiCall { apiService.third(body(HashMap())) }

    //家庭成员
    suspend fun getFamilyInfo(): ResponseResult<FriendBean> = safeApiCall { apiService.friendGet() }

    /**
     * It sends a uid body, while the overload without arguments calls friendGet with no body.
     */
    suspend fun getFamilyInfo(uid: String): ResponseResult<FriendBean> {
        val map = HashMap<String, Any?>()
        map["uid"] = uid
        return safeApiCall { apiService.friendGet(body(map)) }
    }

    /**
     * Adds the user fid as a family member with these alert rules.
     */
    suspend fun addFamilyInfo(fid: Int, rule: RuleBean): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["fid"] = fid
        // rule is a RuleBean, so Gson nests it as a JSON object under rule rather than as a
        // string.
        map["rule"] = rule
        return safeApiCall { apiService.friendAdd(body(map)) }
    }

    /**
     * An update is keyed by id, while addFamilyInfo and deleteFamilyInfo key the member by fid.
     */
    suspend fun updateFamilyInfo(id: Int, rule: RuleBean): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["rule"] = rule
        return safeApiCall { apiService.friendUpdate(body(map)) }
    }

    suspend fun deleteFamilyInfo(fid: Int): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["fid"] = fid
        return safeApiCall { apiService.friendDel(body(map)) }
    }

    //成员授权查看的健康数据
    suspend fun getFriendAuthInfo(fid: String): ResponseResult<FriendBeanDes> {
        val map = HashMap<String, Any?>()
        // fid is a String here, while addFamilyInfo and deleteFamilyInfo take an Int, so Gson
        // sends it as a JSON string rather than a number.
        map["fid"] = fid
        return safeApiCall { apiService.healthAuth(body(map)) }
    }

    //周健康报告，dtime 为 yyyy-MM-dd
    suspend fun getWeekHealthData(time: String): ResponseResult<HealthReportBean> {
        val map = HashMap<String, Any?>()
        map["dtime"] = time
        return safeApiCall { apiService.healthReport(body(map)) }
    }

    /**
     * It makes the same healthReport request with fid added beside dtime, for example
     * {"dtime":...,"fid":7}.
     */
    suspend fun getWeekHealthData(time: String, fid: Int): ResponseResult<HealthReportBean> {
        val map = HashMap<String, Any?>()
        map["dtime"] = time
        map["fid"] = fid
        return safeApiCall { apiService.healthReport(body(map)) }
    }

    /**
     * The record goes as it is stored (its samples under "hdata"), with record_id naming the
     * uploaded record.
     */
    suspend fun analysisHealth(health: HealthECGEntity): ResponseResult<HealthAnalysisBean> {
        // The top-level record_id and checkTime are read from the entity itself, so the outer keys
        // always match the record nested under hdata.
        val map = HashMap<String, Any?>()
        map["record_id"] = health.record_id
        map["checkTime"] = health.checkTime
        map["hdata"] = health
        return safeApiCall { apiService.analysisHealth(body(map)) }
    }

    //成员设置
    suspend fun getMemberSet(): ResponseResult<MemberSetBean> = safeApiCall { apiService.msetGet(body(HashMap())) }

    /**
     * A new member setting starts with cloud sync on (remark "1").
     */
    suspend fun addMemberSet(): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["remark"] = "1"
        return safeApiCall { apiService.msetAdd(body(map)) }
    }

    //remark "1" 开启云同步
    suspend fun updateMemberSet(id: Int, remark: String): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["remark"] = remark
        return safeApiCall { apiService.msetPut(body(map)) }
    }

    //记录最后一次上传时间
    suspend fun updateMemberSetContent(id: Int, uploadTime: String): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        // content is a nested object, giving {"id":...,"content":{"uploadTime":...}}; given remark
        // instead, the same msetPut changes that setting.
        map["content"] = mapOf("uploadTime" to uploadTime)
        return safeApiCall { apiService.msetPut(body(map)) }
    }

    //消息：status 1 未读，2 已读
    suspend fun getUnReadMessage(): ResponseResult<MessageBean> {
        val map = HashMap<String, Any?>()
        // There are no page or pageSize keys here, unlike getMessageData.
        map["status"] = 1
        return safeApiCall { apiService.noticeGet(body(map)) }
    }

    suspend fun getMessageData(page: Int, ntype: Int): ResponseResult<MessageBean> {
        val map = HashMap<String, Any?>()
        map["page"] = page
        // The page size is fixed at 10; the caller chooses only page and ntype.
        map["pageSize"] = 10
        map["ntype"] = ntype
        return safeApiCall { apiService.noticeGet(body(map)) }
    }

    suspend fun updateMessageStatus(id: Int): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        map["status"] = 2
        return safeApiCall { apiService.noticeUpdate(body(map)) }
    }

    suspend fun deleteMsg(id: Int): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        return safeApiCall { apiService.noticeDelete(body(map)) }
    }

    //告警：status 0 未处理，1 已处理
    suspend fun getWarningInfo(device: String): ResponseResult<WarnBean> {
        val map = HashMap<String, Any?>()
        map["device"] = device
        return safeApiCall { apiService.hwarnGet(body(map)) }
    }

    suspend fun getUnHandleWarningInfo(device: String): ResponseResult<WarnBean> {
        val map = HashMap<String, Any?>()
        map["device"] = device
        // It adds status 0 to the plain warning query, so only unhandled records are requested.
        map["status"] = 0
        return safeApiCall { apiService.hwarnGet(body(map)) }
    }

    //最近一次跌倒
    suspend fun getFallWarningInfo(device: String): ResponseResult<WarnBean> {
        val map = HashMap<String, Any?>()
        map["device"] = device
        // Paging is narrowed to a single record; which record comes first depends on the order the
        // server returns.
        map["page"] = 1
        map["pageSize"] = 1
        return safeApiCall { apiService.hwarnGet(body(map)) }
    }

    //设备告警记录，按页
    suspend fun getFallInfo(mac: String, page: Int): ResponseResult<WarnBean> {
        // mac goes under device, the same key the other warning queries use.
        val map = HashMap<String, Any?>()
        map["device"] = mac
        map["page"] = page
        map["pageSize"] = 10
        return safeApiCall { apiService.hwarnGet(body(map)) }
    }

    /**
     * type is how the user handled it: 1 alarm, 2 test, 3 false alarm, 4 close.
     */
    suspend fun handleWarningInfo(data: MqttBean, type: String): ResponseResult<String> {
        // status is set to 1 whatever type is chosen, so even type 3, a false alarm, marks the
        // warning handled.
        val map = HashMap<String, Any?>()
        // The warning is named by the device MAC and the iscode from the MQTT message, not by a
        // record id.
        map["device"] = data.dmac
        map["iscode"] = data.iscode
        map["handle"] = type
        map["status"] = 1
        return safeApiCall { apiService.hwarnPut(body(map)) }
    }

    //日行生理报告
    suspend fun getVsmReportInfo(mac: String): ResponseResult<VsmDayReportBean> {
        val map = HashMap<String, Any?>()
        // Without reportTime the body holds only dmac; the overload below adds the date.
        map["dmac"] = mac
        return safeApiCall { apiService.hreportGet(body(map)) }
    }

    suspend fun getVsmReportInfo(mac: String, date: String): ResponseResult<VsmDayReportBean> {
        val map = HashMap<String, Any?>()
        map["dmac"] = mac
        map["reportTime"] = date
        return safeApiCall { apiService.hreportGet(body(map)) }
    }

    /**
     * dtypeGet also receives an empty {} body.
     */
    suspend fun getDeviceType(): ResponseResult<DeviceTypeBean> = safeApiCall { apiService.dtypeGet(body(HashMap())) }

    //下发设备指令
    suspend fun setDeviceCommand(imei: String, dpId: Int, dpStatus: Int): ResponseResult<String> {
        val map = HashMap<String, Any?>()
        map["imei"] = imei
        map["dpId"] = dpId
        map["dpStatus"] = dpStatus
        return safeApiCall { apiService.devCommand(body(map)) }
    }

    //服务方
    suspend fun getServiceProviderInfo(name: String): ResponseResult<JsonObject> {
        val map = HashMap<String, Any?>()
        // This looks the provider up by name; the Int overload looks it up by id, and both use
        // agentGet.
        map["name"] = name
        return safeApiCall { apiService.agentGet(body(map)) }
    }

    suspend fun getServiceProviderInfo(id: Int): ResponseResult<JsonObject> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        return safeApiCall { apiService.agentGet(body(map)) }
    }

    //订单物流
    suspend fun getExpressInfo(id: Int): ResponseResult<ExpressBean> {
        val map = HashMap<String, Any?>()
        map["id"] = id
        return safeApiCall { apiService.orderExpress(body(map)) }
    }

    //版本：App 以包名为 pkey
    suspend fun getAppUpdate(): ResponseResult<OTABean> {
        val map = HashMap<String, Any?>()
        // pkey is the package name read from App.CONTEXT when the call runs.
        map["pkey"] = App.CONTEXT.packageName
        return safeApiCall { apiService.version(body(map)) }
    }

    suspend fun getSkinApk(): ResponseResult<OTABean> {
        val map = HashMap<String, Any?>()
        // The pkey is fixed, so this always queries the same entry on the version endpoint.
        map["pkey"] = "skin"
        return safeApiCall { apiService.version(body(map)) }
    }

    /**
     * The device's versions go as "top,drive", as at binding.
     */
    suspend fun getOTAUpdate(pkey: String, mac: String, topVer: String, driveVer: String): ResponseResult<OTABean> {
        val map = HashMap<String, Any?>()
        map["pkey"] = pkey
        map["dmac"] = mac
        // The two versions are joined with a comma; for example, topVer 1.2 and driveVer 3.4 give
        // "1.2,3.4".
        map["dversion"] = "${topVer},${driveVer}"
        return safeApiCall { apiService.version(body(map)) }
    }

    //手表与轮椅同一版本接口，以 pkey 区分
    suspend fun getOTAUpdateByWatch(pkey: String, mac: String, topVer: String, driveVer: String): ResponseResult<OTABean> =
        getOTAUpdate(pkey, mac, topVer, driveVer)
}
