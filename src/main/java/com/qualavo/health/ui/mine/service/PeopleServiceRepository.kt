/*
 * Wraps the service module's server calls: each method turns its arguments into a JSON request
 * body and hands it to one ApiService endpoint through safeApiCall from BaseRepository, returning
 * the ResponseResult it yields. A method that sends data collects its fields in a fresh HashMap
 * and nests sub-maps such as sranges, pictures, srequire, scancler or cdetail as JSONObjects. It
 * then serializes the whole map with org.json and wraps the text in an OkHttp RequestBody typed
 * ContentType.JSON. The class keeps no state between calls beyond the injected ApiService, so its
 * methods need no call order. Many optional arguments decide whether their key appears at all.
 * Every method that takes a page sends a fixed pageSize of 10 beside it.
 */
package com.qualavo.health.ui.mine.service

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.bean.IncomeBean
import com.qualavo.health.ui.mine.bean.WithdrawalBean
import com.qualavo.health.ui.mine.service.bean.CollectionMemberBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.health.ui.mine.service.bean.CompanyAuthInfo
import com.qualavo.health.ui.mine.service.bean.Doctoris
import com.qualavo.health.ui.mine.service.bean.PersonalAuthBean
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.PersonalAuthInfo
import com.qualavo.health.ui.mine.service.bean.PublishOrderInfo
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceAppealBean
import com.qualavo.health.ui.mine.service.bean.ServiceOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceTypeBean
import com.google.gson.JsonObject
import com.hjq.http.model.ContentType

import javax.inject.Inject

import okhttp3.RequestBody

import org.json.JSONObject

/**
 * The ApiService is supplied by injection and is the only field, so each call builds its own maps
 * and body and shares nothing with other calls.
 */
class PeopleServiceRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository() {

    /**
     * 同步最后登录IP
     */
    suspend fun serviceLogin(ip: String): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // The caller's IP goes under the key "lastip", the only field in this body.
        params["lastip"] = ip
        // Because params is a HashMap, the key order in the serialized JSON follows hash order,
        // not the order of the put calls; this holds for every body built in this class.
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.servicelast(body) }
    }

    /**
     * 获取个人认证信息
     */
    suspend fun personalAuth(): ResponseResult<PersonalAuthData> = safeApiCall { apiService.smemberGet() }

    /**
     * 添加个人认证信息
     */
    suspend fun addPersonalAuth(data: PersonalAuthInfo): ResponseResult<String> {
        // Three maps are filled: params for the top-level fields, and sranges and pictures, which
        // end up nested as JSON objects under "sranges" and "pictures".
        val params = hashMapOf<String, Any?>()
        val sranges = hashMapOf<String, Any?>()
        val pictures = hashMapOf<String, Any?>()
        params["sex"] = data.sex
        params["age"] = data.age
        params["name"] = data.name
        params["mobile"] = data.mobile
        params["address"] = data.address
        //服务标签初始化
        sranges["id1"] = data.id1
        sranges["name1"] = data.name1
        sranges["id2"] = data.id2
        sranges["name2"] = data.name2
        params["sranges"] = JSONObject(sranges as Map<*, *>?)
        //图片集合初始化
        pictures["idfront"] = data.idfront
        pictures["idback"] = data.idback
        pictures["idhealth"] = data.idhealth
        // isNullOrEmpty leaves the key out entirely when the value is null or "", so the server
        // sees no "idmanage" key instead of an empty one; idrecovery and idcare follow the same
        // rule.
        if (!data.idmanage.isNullOrEmpty())
            pictures["idmanage"] = data.idmanage
        if (!data.idrecovery.isNullOrEmpty())
            pictures["idrecovery"] = data.idrecovery
        if (!data.idcare.isNullOrEmpty())
            pictures["idcare"] = data.idcare
        params["pictures"] = JSONObject(pictures as Map<*, *>?)
        //默认挂靠企业
        params["bistore"] = data.bistore
        params["scompany"] = data.scompany
        //服务简介自我介绍
        params["smessage"] = data.smessage
        // An empty sremarks is left out of the body, while any non-empty text is sent as is.
        if (data.sremarks.isNotEmpty())
            params["sremarks"] = data.sremarks
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.smemberAdd(body) }
    }

    /**
     * 添加个人认证信息
     */
    suspend fun addPersonalAuth(id: Int): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        //默认挂靠企业
        params["bistore"] = id
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.smemberAdd(body) }
    }

    /**
     * 获取企业认证信息
     */
    suspend fun companyAuth(): ResponseResult<CompanyAuthData> = safeApiCall { apiService.scompanyGet() }

    /**
     * 添加企业认证信息
     */
    suspend fun addCompanyAuth(data: CompanyAuthInfo): ResponseResult<String> {
        // This builds the same three-map layout as the personal version, with the company fields
        // at the top level and "buslic" as the required picture.
        val params = hashMapOf<String, Any?>()
        val sranges = hashMapOf<String, Any?>()
        val pictures = hashMapOf<String, Any?>()
        params["name"] = data.name
        params["legal"] = data.legal
        params["mobile"] = data.mobile
        params["address"] = data.address
        //服务标签初始化
        sranges["id1"] = data.id1
        sranges["name1"] = data.name1
        sranges["id2"] = data.id2
        sranges["name2"] = data.name2
        params["sranges"] = JSONObject(sranges as Map<*, *>?)
        //图片集合初始化
        pictures["buslic"] = data.buslic
        // Only an exact "" leaves "others" out; any other value, null included, is put into
        // pictures.
        if (data.others != "") {
            pictures["others"] = data.others
        }
        params["pictures"] = JSONObject(pictures as Map<*, *>?)
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.scompanyAdd(body) }
    }

    /**
     * 添加协会名录
     */
    suspend fun addAssociation(data: Doctoris): ResponseResult<String> {
        // All seven fields are copied as they stand into one flat object; no field is checked or
        // left out.
        val params = hashMapOf<String, Any?>()
        params["name"] = data.name
        params["stime"] = data.stime
        params["gname"] = data.gname
        params["wchat"] = data.wchat
        params["mobile"] = data.mobile
        params["address"] = data.address
        params["daddress"] = data.daddress
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.socialadd(body) }
    }

    /**
     * 获取挂靠企业
     */
    suspend fun getCompanyInfo(): ResponseResult<CompanyAuthBean> = safeApiCall { apiService.scompanysearch() }

    /**
     * 获取挂靠企业
     * @param txt 模糊查询
     */
    suspend fun getCompanyInfo(txt: String): ResponseResult<CompanyAuthBean> = safeApiCall {
        // Unlike most methods here, the map and body are built inside the block passed to
        // safeApiCall. This overload sends {"name": txt} to the same scompanysearch endpoint that
        // the no-argument overload calls without a body.
        val params = hashMapOf<String, Any?>()
        params["name"] = txt
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        apiService.scompanysearch(body)
    }

    /**
     * 根据企业id获取挂靠企业
     * @param id 企业id
     */
    suspend fun getCompanyInfo(id: Int): ResponseResult<CompanyAuthBean> = safeApiCall {
        // This sends {"id": id} to scompanysearch, so the name, id and bodiless overloads differ
        // only in the body they pass.
        val params = hashMapOf<String, Any?>()
        params["id"] = id
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        apiService.scompanysearch(body)
    }

    suspend fun getDefaultConfig(): ResponseResult<JsonObject> = safeApiCall {
        // The labelled return yields the ApiService result from the block; the response is passed
        // through as a raw Gson JsonObject with no typed bean.
        return@safeApiCall apiService.swecodes()
    }

    /**
     * 收益记录查询
     * @param page 分页page
     */
    suspend fun incomeRecords(page: Int): ResponseResult<IncomeBean> = safeApiCall {
        val params = hashMapOf<String, Any?>()
        // Page comes from the caller and pageSize is fixed at 10, so page 3 sends
        // {"page":3,"pageSize":10}.
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        apiService.sincomeGet(body)
    }

    /**
     * 支出记录查询
     */
    suspend fun outcomeRecords(): ResponseResult<String> = safeApiCall {
        val params = hashMapOf<String, Any?>()
        params["nickname"] = "123"
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        apiService.soutcomeGet(body)
    }

    /**
     * 提现记录查询
     */
    suspend fun withdrawalRecords(page: Int): ResponseResult<WithdrawalBean> = safeApiCall {
        // This uses the same paging body as incomeRecords, sent to the scashoutGet endpoint.
        val params = hashMapOf<String, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        apiService.scashoutGet(body)
    }

    /**
     * 提现记录添加
     * @param name 昵称
     * @param account 提现账户
     * @param source 提现来源
     * @param amount 提现金额
     */
    suspend fun addWithdrawal(
        name: String,
        account: String,
        source: String,
        amount: Float
    ): ResponseResult<String> {
        // The four arguments map one-to-one to keys. amount is a Float and is written as a JSON
        // number, e.g. 12.5f becomes 12.5.
        val params = hashMapOf<String, Any?>()
        params["name"] = name
        params["account"] = account
        params["source"] = source
        params["amount"] = amount
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.scashoutAdd(body) }
    }

    /**
     * 充值记录查询
     */
    suspend fun rechargeRecords(): ResponseResult<String> = safeApiCall { apiService.srecordGet() }

    /**
     * 添加充值记录
     */
    suspend fun addRecharge(source: String, money: Float): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // The money argument is sent under the key "price", not "money".
        params["price"] = money
        params["source"] = source
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.srecordAdd(body) }
    }

    /**
     * 用户已发布的订单列表
     */
    suspend fun getPublishOrders(page: Int): ResponseResult<ServiceOrderBean> {
        // This lists the caller's own published orders with the usual page and fixed pageSize 10,
        // through mysorder.
        val params = hashMapOf<String, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.mysorder(body) }
    }

    /**
     * 发布订单
     */
    suspend fun publishOrder(data: PublishOrderInfo): ResponseResult<JsonObject> {
        val params = hashMapOf<String, Any?>()
        val srequire = hashMapOf<String, Any?>()
        params["stype"] = data.stype
        params["sprice"] = data.sprice
        params["urgent"] = data.urgent
        params["name"] = data.name
        params["odate"] = data.odate
        params["otime"] = data.otime
        params["mobile"] = data.mobile
        params["address"] = data.address
        params["daddress"] = data.daddress
        // When latlang is null the safe call yields null for both coordinates and the keys are
        // still put with null values.
        params["longitude"] = data.latlang?.longitude
        params["latitude"] = data.latlang?.latitude
        // All three requirement fields go into srequire, empty ones included. The object is
        // attached only when at least one differs from "". For example, remark "", age "30", sex
        // "" attaches {"remark":"","age":"30","sex":""}, while all three "" sends no "srequire"
        // key.
        srequire["remark"] = data.remark
        srequire["age"] = data.age
        srequire["sex"] = data.sex
        if (data.remark != "" || data.age != "" || data.sex != "")
            params["srequire"] = JSONObject(srequire as Map<*, *>?)
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.sorderAdd(body) }
    }

    /**
     * 更新发布订单状态
     */
    suspend fun updatePublishOrder(ordno: String, status: Int): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // The order number and the new status are the whole body; the status integer is passed
        // through unchanged.
        params["ordno"] = ordno
        params["status"] = status
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.sorderput(body) }
    }

    /**
     * 用户发布的订单分配
     */
    suspend fun orderAssign(member: Int, ordno: String): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // This assigns the order to the given member id by sending both values to sorderassign.
        params["member"] = member
        params["ordno"] = ordno
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.sorderassign(body) }
    }

    /**
     * 用户发布的订单处理
     */
    suspend fun orderProcess(ordno: String, status: Int, code: String?): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        params["ordno"] = ordno
        params["status"] = status
        // "scode" is added only for a non-null code; an empty string is still sent.
        if (code != null) {
            params["scode"] = code
        }
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.sordeprocess(body) }
    }


    /**
     * 取消订单申请
     */
    suspend fun cancelOrder(
        member: Int,
        ordno: String,
        name: String,
        remarks: String,
        pictures: ArrayList<String>
    ): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // The reason fields are nested under "scancler". The pictures list is put into that map,
        // and JSONObject wraps a collection as a JSON array, so the images arrive as an array of
        // strings.
        val scancler = hashMapOf<String, Any?>()
        params["member"] = member
        params["ordno"] = ordno
        scancler["name"] = name
        scancler["remarks"] = remarks
        scancler["pictures"] = pictures
        params["scancler"] = JSONObject(scancler as Map<*, *>?)
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.sordercancle(body) }
    }

    /**
     * 用户订单评论
     */
    suspend fun commitOrder(
        ordno: String, pscore: Int, mscore: Int,
        pcontent: String, mcontent: String
    ): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // Two separate score-and-text pairs are sent together in one flat body, pscore with
        // pcontent and mscore with mcontent.
        params["ordno"] = ordno
        params["pscore"] = pscore
        params["mscore"] = mscore
        params["pcontent"] = pcontent
        params["mcontent"] = mcontent
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.sorderscore(body) }
    }

    /**
     * 服务商查看自己的订单列表
     */
    suspend fun receivingOrders(page: Int): ResponseResult<ReceiveOrderBean> {
        // This is the provider's own list through mysuborder; no member id is sent.
        val params = hashMapOf<String, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.mysuborder(body) }
    }

    /**
     * 查看指定服务商的订单
     */
    suspend fun receivingOrders(id: Int, page: Int): ResponseResult<ReceiveOrderBean> {
        val params = hashMapOf<String, Any?>()
        // This lists a given provider's orders through suborderGet, always with status fixed at 8,
        // plus the page and pageSize 10.
        params["member"] = id
        params["status"] = 8
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.suborderGet(body) }
    }

    /**
     * 通过订单号获取服务订单详情
     */
    suspend fun receivingOrdersByOrderNo(ordno: String): ResponseResult<ReceiveOrderBean> {
        val params = hashMapOf<String, Any?>()
        // Every double-quote character is removed first, so an order number passed as "\"A123\""
        // is sent as "A123".
        params["ordno"] = ordno.replace("\"", "")
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.suborderDetail(body) }
    }

    /**
     * 添加服务订单
     */
    suspend fun addReceivingOrder(ordno: String): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // Only the order number is sent to suborderAdd.
        params["ordno"] = ordno
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.suborderAdd(body) }
    }

    /**
     * 用户端通过服务名称查询服务订单
     * @param txt 服务名称
     * @param page 分页page
     * @param distance 距离范围
     * @param longitude 经度
     * @param latitude 纬度
     * @param price 价格降序
     * @param time 时间降序
     * @param rangeId 服务类型
     */
    suspend fun searchServiceByName(
        txt: String, page: Int, distance: Int?, longitude: Double?, latitude: Double?,
        price: Boolean?, time: Boolean?, rangeId: Int?
    ): ResponseResult<ServiceOrderBean> {
        val params = hashMapOf<String, Any?>()
        // The name filter and a fixed status of 3 are always sent.
        params["sname"] = txt
        params["status"] = 3
        // The location filter is applied only when distance is non-null; then all three keys are
        // put, even if longitude or latitude is null.
        if (distance != null) {
            params["longitude"] = longitude
            params["latitude"] = latitude
            params["distance"] = distance
        }
        // true gives "desc" and false gives "asc", while null sends no sort key. For example,
        // price = false and time = null adds only "sprice":"asc".
        if (price != null) {
            params["sprice"] = if (price) "desc" else "asc"
        }
        if (time != null) {
            params["stime"] = if (time) "desc" else "asc"
        }
        // rangeId becomes "stype" only when non-null, so null means no service-type filter.
        if (rangeId != null) {
            params["stype"] = rangeId
        }
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.sordersearch(body) }
    }

    /**
     * 用户端分页查询服务订单
     * @param page 分页page
     */
    suspend fun searchService(page: Int): ResponseResult<ServiceOrderBean> {
        // This sends only paging to sordersearch, with no status or other filter, unlike the other
        // sordersearch overloads.
        val params = hashMapOf<String, Any?>()
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.sordersearch(body) }
    }

    /**
     * 用户端按条件查询服务订单
     * @param page 分页page
     * @param distance 距离范围
     * @param longitude 经度
     * @param latitude 纬度
     * @param price 价格降序
     * @param time 时间降序
     * @param rangeId 服务类型
     */
    suspend fun searchServiceByCondition(
        page: Int, distance: Int?, longitude: Double, latitude: Double,
        price: Boolean?, time: Boolean?, rangeId: Int?
    ): ResponseResult<ServiceOrderBean> {
        // This builds the same filters as searchServiceByName without the name. Here longitude and
        // latitude are non-null types, so coordinates are real numbers whenever distance is given.
        val params = hashMapOf<String, Any?>()
        if (distance != null) {
            params["longitude"] = longitude
            params["latitude"] = latitude
            params["distance"] = distance
        }
        if (price != null) {
            params["sprice"] = if (price) "desc" else "asc"
        }
        if (time != null) {
            params["stime"] = if (time) "desc" else "asc"
        }
        if (rangeId != null) {
            params["stype"] = rangeId
        }
        params["page"] = page
        params["pageSize"] = 10
        params["status"] = 3
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.sordersearch(body) }
    }

    /**
     * 服务端分享通过id查询服务订单
     * @param member 分享ID
     * @param page 分页page
     */
    suspend fun searchService(member: Int, page: Int): ResponseResult<ServiceOrderBean> {
        val params = hashMapOf<String, Any?>()
        // This filters by member with a fixed status of 8, matching the body of
        // receivingOrders(id, page) but sent to sordersearch.
        params["member"] = member
        params["status"] = 8
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.sordersearch(body) }
    }

    /**
     * 通过订单号获取服务订单详情
     */
    suspend fun searchServiceByOrdNo(ordno: String): ResponseResult<ServiceOrderBean> {
        val params = hashMapOf<String, Any?>()
        // Quotes are stripped as in receivingOrdersByOrderNo, but the lookup goes through
        // sordersearch and returns a ServiceOrderBean.
        params["ordno"] = ordno.replace("\"", "")
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.sordersearch(body) }
    }

    /**
     * 根据服务人员名称查询服务人员
     */
    suspend fun searchServerByName(
        txt: String,
        page: Int,
        stype: Int?, score: Boolean?, count: Boolean?
    ): ResponseResult<PersonalAuthBean> {
        val params = hashMapOf<String, Any?>()
        // The status is fixed at 3 and the name filter is always sent; the type filter and both
        // sort keys are added only when their argument is non-null.
        params["status"] = 3
        params["sname"] = txt
        if (stype != null)
            params["stype"] = stype
        if (score != null) {
            //评分排序
            params["sscore"] = if (score) "desc" else "asc"
        }
        if (count != null) {
            //数量排序
            params["scount"] = if (count) "desc" else "asc"
        }
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.smembersearch(body) }
    }

    /**
     * 通过服务人员编号查询服务人员
     */
    suspend fun searchServerByMember(member: Int): ResponseResult<PersonalAuthBean> {
        // This sends only the member number to the same smembersearch endpoint, with no status,
        // sort or paging.
        val params = hashMapOf<String, Any?>()
        params["member"] = member
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        return safeApiCall { apiService.smembersearch(body) }
    }

    /**
     * 获取服务建议
     */
    suspend fun serviceSuggest(): ResponseResult<String> = safeApiCall {
        val params = hashMapOf<String, Any?>()
        params["nickname"] = "123"
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params).toString()
        )
        // The labelled return makes the ApiService result the block's value, the same as a
        // trailing expression.
        return@safeApiCall apiService.sordersuggest(body)
    }

    /**
     * 获取服务类型
     */
    suspend fun serviceType(): ResponseResult<ServiceTypeBean> =
        safeApiCall { apiService.sordertype() }

    /**
     * 收藏列表查询
     */
    suspend fun collectRecords(member: Int, page: Int): ResponseResult<CollectionMemberBean> = safeApiCall {
        // This pages one member's collection list by sending member, page and pageSize 10; the
        // no-argument overload below calls scollectGet with no body.
        val params = hashMapOf<String, Any?>()
        params["member"] = member
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        apiService.scollectGet(body)
    }

    /**
     * 个人收藏列表查询
     */
    suspend fun collectRecords(): ResponseResult<CollectionMemberBean> = safeApiCall { apiService.scollectGet() }

    /**
     * 取消用户对服务人员的收藏
     */
    suspend fun cancelCollection(id: Int): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // The id is sent under the key "smember".
        params["smember"] = id
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.scollectput(body) }
    }

    /**
     * 申诉申请
     */
    suspend fun applyAppeal(
        stype: Int,
        sordno: String,
        content: String,
        imgs: ArrayList<String>
    ): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // The appeal text and image list are nested under "cdetail". The imgs list is wrapped as a
        // JSON array, while stype and sordno stay at the top level.
        val cdetail = hashMapOf<String, Any?>()
        params["stype"] = stype
        params["sordno"] = sordno
        cdetail["content"] = content
        cdetail["imgs"] = imgs
        params["cdetail"] = JSONObject(cdetail as Map<*, *>?)
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.applyAppeal(body) }
    }

    /**
     * 申诉查询
     */
    suspend fun getAppealInfo(
        stype: Int,
        status: Int?,
        page: Int
    ): ResponseResult<ServiceAppealBean> {
        val params = hashMapOf<String, Any?>()
        params["stype"] = stype
        // let puts "status" only when status is non-null, so null asks for appeals in any status.
        status?.let {
            params["status"] = it
        }
        params["page"] = page
        params["pageSize"] = 10
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.getAppealInfo(body) }
    }

    /**
     * 撤销申诉
     */
    suspend fun revokeAppeal(ordno: String): ResponseResult<String> {
        val params = hashMapOf<String, Any?>()
        // Only the order number is sent, and it goes to the cancelAppeal endpoint.
        params["ordno"] = ordno
        val body = RequestBody.create(
            ContentType.JSON,
            JSONObject(params as Map<*, *>?).toString()
        )
        return safeApiCall { apiService.cancelAppeal(body) }
    }

}
