/*
 * Declares the Retrofit contract that the app uses to call its backend. Every suspend method sends
 * an HTTP POST to one relative path and parses the JSON reply into WanResponse, which wraps a
 * typed bean, a String, or a Gson JsonObject. Callers build each okhttp3 RequestBody themselves,
 * so the request format is set by calling code, not here. Several paths are declared twice, once
 * with a body and once without, and a few also have Call-returning variants for code that does not
 * run in a coroutine. The only GET method skips the wrapper, and the companion holds base URLs
 * whose trailing slash lets these relative paths resolve beneath them.
 */
package com.qualavo.health.http

import com.qualavo.health.http.bean.WanResponse
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.bean.HealthAnalysisBean
import com.qualavo.health.ui.bean.MemberSetBean
import com.qualavo.health.ui.device.about.bean.OTABean
import com.qualavo.health.ui.device.bean.DeviceInfo
import com.qualavo.health.ui.device.bean.DeviceSetBean
import com.qualavo.health.ui.device.bean.DeviceTypeBean
import com.qualavo.health.ui.device.bean.WarnBean
import com.qualavo.health.ui.health.bean.HealthAdjustBean
import com.qualavo.health.ui.health.bean.HealthBean
import com.qualavo.health.ui.health.bean.HomeBean
import com.qualavo.health.ui.health.bean.MessageBean
import com.qualavo.health.ui.health.bean.StatisticsBean
import com.qualavo.health.ui.health.bean.VsmDayReportBean
import com.qualavo.health.ui.login.bean.LoginInfo
import com.qualavo.health.ui.login.bean.SortBean
import com.qualavo.health.ui.mine.bean.CallBackBean
import com.qualavo.health.ui.mine.bean.FriendBean
import com.qualavo.health.ui.mine.bean.FriendBeanDes
import com.qualavo.health.ui.mine.bean.GradeBean
import com.qualavo.health.ui.mine.bean.HealthReportBean
import com.qualavo.health.ui.mine.bean.IncomeBean
import com.qualavo.health.ui.mine.bean.OSSBean
import com.qualavo.health.ui.mine.bean.WithdrawalBean
import com.qualavo.health.ui.mine.service.bean.CollectionMemberBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthData
import com.qualavo.health.ui.mine.service.bean.PersonalAuthBean
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceAppealBean
import com.qualavo.health.ui.mine.service.bean.ServiceOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceTypeBean
import com.qualavo.health.ui.mine.vip.bean.PayData
import com.qualavo.health.ui.mine.vip.bean.PayOrderBean
import com.qualavo.health.ui.shop.bean.AddressBean
import com.qualavo.health.ui.shop.bean.BannerBean
import com.qualavo.health.ui.shop.bean.CartGoodsData
import com.qualavo.health.ui.shop.bean.CollectBean
import com.qualavo.health.ui.shop.bean.CommentBean
import com.qualavo.health.ui.shop.bean.ExpressBean
import com.qualavo.health.ui.shop.bean.LikeBean
import com.qualavo.health.ui.shop.bean.OrderBean
import com.qualavo.health.ui.shop.bean.OrderDesBean
import com.qualavo.health.ui.shop.bean.OrderReturnBean
import com.qualavo.health.ui.shop.bean.ProductActivityBean
import com.qualavo.health.ui.shop.bean.ProductBean
import com.qualavo.health.ui.shop.bean.ProductBrandBean
import com.qualavo.health.ui.shop.bean.ProductDesBean
import com.qualavo.health.ui.shop.bean.ProductTypeBean
import com.qualavo.health.ui.shop.bean.StoreBean
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from the annotations alone, so the path and
 * parameter annotations are the whole definition of each request. Paths have no leading slash, so
 * they are added after the base URL's path instead of replacing it. For example, login resolves to
 * BASE_URL followed by login, while /login would drop the last segment of BASE_URL.
 */
interface ApiService {

    @POST("login")
    suspend fun login(@Body requestBody: RequestBody?): WanResponse<LoginInfo>


    @POST("codes")
    suspend fun codes(@Body requestBody: RequestBody?): WanResponse<String>


    @POST("email")
    suspend fun email(@Body requestBody: RequestBody?): WanResponse<String>

    @POST("mobile")
    suspend fun mobile(@Body requestBody: RequestBody?): WanResponse<String>

    @POST("aliOss")
    suspend fun aliOss(): WanResponse<OSSBean>

    @POST("userGet")
    suspend fun userGet(): WanResponse<UserEntity>

    @POST("userGet")
    suspend fun userGet(@Body requestBody: RequestBody?): WanResponse<UserEntity>


    /**
     * This path is declared three times: with a body, without one, and as test below, which reads
     * the data as a String instead of DeviceInfo.
     */
    @POST("deviceGet")
    suspend fun deviceGet(@Body requestBody: RequestBody): WanResponse<DeviceInfo>

    @POST("deviceGet")
    suspend fun deviceGet(): WanResponse<DeviceInfo>

    @POST("dtypeGet")
    suspend fun dtypeGet(@Body requestBody: RequestBody): WanResponse<DeviceTypeBean>


    @POST("deviceBind")
    suspend fun deviceBind(@Body requestBody: RequestBody): WanResponse<String>

    @POST("deviceUnbind")
    suspend fun deviceUnbind(@Body requestBody: RequestBody): WanResponse<String>

    @POST("healthGet")
    suspend fun healthGet(@Body requestBody: RequestBody): WanResponse<HealthBean>

    @POST("healthGet")
    suspend fun healthGet(): WanResponse<HealthBean>

    /**
     * The Kotlin name and the server path differ here, and only the annotation string reaches the
     * server. Renaming the method is harmless, but editing the string changes the endpoint.
     */
    @POST("healthAdd")
    suspend fun healthSave(@Body requestBody: RequestBody): WanResponse<String>

    @POST("healthBatchAdd")
    suspend fun healthSaveBatch(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * The score arrives as a String payload, so any structure inside it is left to the caller to
     * interpret.
     */
    @POST("healthScoreGet")
    suspend fun healthScoreGet(@Body requestBody: RequestBody): WanResponse<String>

    @POST("healthReport")
    suspend fun healthReport(@Body requestBody: RequestBody): WanResponse<HealthReportBean>


    /**
     * The dset paths map to the deviceSet methods and the dactive paths to the deviceFuc methods.
     * Search by path string, not by method name, when matching these to server routes.
     */
    @POST("dsetGet")
    suspend fun deviceSetGet(@Body requestBody: RequestBody): WanResponse<DeviceSetBean>

    @POST("dactiveGet")
    suspend fun deviceFucGet(@Body requestBody: RequestBody): WanResponse<String>
    @POST("dactiveDel")
    suspend fun deviceFucDel(@Body requestBody: RequestBody): WanResponse<String>
    @POST("dactiveAdd")
    suspend fun deviceFucAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("dactivePut")
    suspend fun deviceFucUpdate(@Body requestBody: RequestBody): WanResponse<String>
    /**
     * Unlike the other dset calls, this one takes no parameter. The request therefore carries an
     * empty body and no caller-chosen identifier.
     */
    @POST("dsetDel")
    suspend fun deviceSetDel(): WanResponse<String>

    @POST("dsetAdd")
    suspend fun deviceSetAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("dsetPut")
    suspend fun deviceSetUpdate(@Body requestBody: RequestBody): WanResponse<String>

    @POST("userPut")
    suspend fun userPut(@Body requestBody: RequestBody?): WanResponse<String>

    @POST("devicePut")
    suspend fun deviceSave(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * The dissue paths map to the deviceProblem methods. The read takes no body, and the save
     * takes a caller-built body.
     */
    @POST("dissueGet")
    suspend fun deviceProblemGet(): WanResponse<String>

    @POST("dissueAdd")
    suspend fun deviceProblemSave(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * Posts to the same deviceGet path as the two deviceGet methods but declares the data as
     * String.
     */
    @POST("deviceGet")
    suspend fun test(@Body requestBody: RequestBody): WanResponse<String>

    @POST("third/device")
    suspend fun third(@Body requestBody: RequestBody): WanResponse<String>


    /**
     * The JsonObject result has no bean type, so fields are read by name at the call site and
     * nothing checks them at compile time.
     */
    @POST("weather")
    suspend fun weatherGet(@Body requestBody: RequestBody): WanResponse<JsonObject>


    @POST("censusGet")
    suspend fun censusGet(@Body requestBody: RequestBody): WanResponse<StatisticsBean>

    /**
     * Sends no body and uses a path name that differs from the method name.
     */
    @POST("home")
    suspend fun getHomeData(): WanResponse<HomeBean>

    @POST("fbackSet")
    suspend fun fbackSet(): WanResponse<CallBackBean>

    /**
     * The no-argument overload and the body overload below reach the same path and parse the same
     * FriendBean type.
     */
    @POST("friendGet")
    suspend fun friendGet(): WanResponse<FriendBean>
    @POST("friendGet")
    suspend fun friendGet(@Body requestBody: RequestBody): WanResponse<FriendBean>

    @POST("friendAdd")
    suspend fun friendAdd(@Body requestBody: RequestBody): WanResponse<String>
    /**
     * logout and logoff are separate server paths that both send an empty body, so swapping them
     * changes which server action runs.
     */
    @POST("logout")
    suspend fun logout(): WanResponse<String>

    @POST("logoff")
    suspend fun logoff(): WanResponse<String>

    @POST("friendPut")
    suspend fun friendUpdate(@Body requestBody: RequestBody): WanResponse<String>

    @POST("friendDel")
    suspend fun friendDel(@Body requestBody: RequestBody): WanResponse<String>

    @POST("version")
    suspend fun version(@Body requestBody: RequestBody): WanResponse<OTABean>

    @POST("healthDel")
    suspend fun healthDel(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * Despite the health path, the data is parsed as FriendBeanDes.
     */
    @POST("healthAuth")
    suspend fun healthAuth(@Body requestBody: RequestBody): WanResponse<FriendBeanDes>


    /**
     * The mnotice paths map to the notice methods. The batch update further down, mnoticeBatchPut,
     * takes no body at all.
     */
    @POST("mnoticeGet")
    suspend fun noticeGet(@Body requestBody: RequestBody): WanResponse<MessageBean>

    @POST("mnoticeDel")
    suspend fun noticeDelete(@Body requestBody: RequestBody): WanResponse<String>
    @POST("mnoticePut")
    suspend fun noticeUpdate(@Body requestBody: RequestBody): WanResponse<String>
    @POST("devCommand")
    suspend fun devCommand(@Body requestBody: RequestBody): WanResponse<String>


    /**
     * The shop product calls below each post a caller-built body and parse a type specific to one
     * path. The only exception is shopBanner, which sends nothing.
     */
    @POST("productGet")
    suspend fun productGet(@Body requestBody: RequestBody): WanResponse<ProductBean>

    @POST("productTypeGet")
    suspend fun productTypeGet(@Body requestBody: RequestBody): WanResponse<ProductTypeBean>

    @POST("productbrandGet")
    suspend fun productbrandGet(@Body requestBody: RequestBody): WanResponse<ProductBrandBean>

    @POST("productdetailGet")
    suspend fun productdetailGet(@Body requestBody: RequestBody): WanResponse<ProductDesBean>

    @POST("shopb")
    suspend fun shopBanner(): WanResponse<BannerBean>

    @POST("addressGet")
    suspend fun addressGet(@Body requestBody: RequestBody): WanResponse<AddressBean>

    /**
     * The invoice read returns a JsonObject, while the add, put, delete, remind and send calls
     * return only a String.
     */
    @POST("invoiceGet")
    suspend fun invoiceGet(@Body requestBody: RequestBody): WanResponse<JsonObject>

    @POST("invoiceAdd")
    suspend fun invoiceAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("agentGet")
    suspend fun agentGet(@Body requestBody: RequestBody): WanResponse<JsonObject>
    /**
     * This returns a Call instead of suspending, so nothing is sent until execute() blocks the
     * thread or enqueue() delivers on a callback. A Call can run only once, so a retry needs
     * clone(). The suspend form above posts to the same path.
     */
    @POST("agentGet")
    fun agentGetBy(@Body requestBody: RequestBody): Call<WanResponse<JsonObject>>

    @POST("addressAdd")
    suspend fun addressAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("addressPut")
    suspend fun addressPut(@Body requestBody: RequestBody): WanResponse<String>

    @POST("addressDel")
    suspend fun addressDel(@Body requestBody: RequestBody): WanResponse<String>

    @POST("cartGet")
    suspend fun cartGet(@Body requestBody: RequestBody): WanResponse<CartGoodsData>

    @POST("storeGet")
    suspend fun storeGet(@Body requestBody: RequestBody): WanResponse<StoreBean>
    @POST("cartAdd")
    suspend fun cartAdd(@Body requestBody: RequestBody): WanResponse<String>
    @POST("cartDel")
    suspend fun cartDel(@Body requestBody: RequestBody): WanResponse<String>
    @POST("cartPut")
    suspend fun cartPut(@Body requestBody: RequestBody): WanResponse<String>

    @POST("invoicePut")
    suspend fun invoicePut(@Body requestBody: RequestBody): WanResponse<String>
    @POST("invoiceDel")
    suspend fun invoiceDel(@Body requestBody: RequestBody): WanResponse<String>
    /**
     * Creating an order returns a JsonObject, unlike the order calls that follow, which return a
     * String or a bean.
     */
    @POST("orderAdd")
    suspend fun orderAdd(@Body requestBody: RequestBody): WanResponse<JsonObject>

    @POST("orderPut")
    suspend fun orderPut(@Body requestBody: RequestBody): WanResponse<String>//订单状态修改

    @POST("orderDel")
    suspend fun orderDel(@Body requestBody: RequestBody): WanResponse<String>//删除订单

    @POST("orderRemind")
    suspend fun orderRemind(@Body requestBody: RequestBody): WanResponse<String>//催促发货

    @POST("orderGet")
    suspend fun orderGet(@Body requestBody: RequestBody): WanResponse<OrderBean>//订单列表查询

    @POST("orderExpress")
    suspend fun orderExpress(@Body requestBody: RequestBody): WanResponse<ExpressBean>//查询物流

    @POST("invoiceRemind")
    suspend fun invoiceRemind(@Body requestBody: RequestBody): WanResponse<String>

    @POST("invoiceSend")
    suspend fun invoiceSend(@Body requestBody: RequestBody): WanResponse<String>
    /**
     * Naming is the reverse of agentGet here. The suffixed name is the suspend form, and the plain
     * orderdetailGet below is the blocking Call form.
     */
    @POST("orderdetailGet")
    suspend fun orderdetailGetByLaunch(@Body requestBody: RequestBody): WanResponse<OrderDesBean>

    @POST("orderdetailGet")
    fun orderdetailGet(@Body requestBody: RequestBody): Call<WanResponse<OrderDesBean>>
    /**
     * expressGet and queryExpress are separate paths returning String and JsonObject respectively.
     */
    @POST("expressGet")
    suspend fun expressGet(@Body requestBody: RequestBody): WanResponse<String>

    @POST("queryExpress")
    suspend fun queryExpress(@Body requestBody: RequestBody): WanResponse<JsonObject>

    @POST("activityGet")
    suspend fun activityGet(@Body requestBody: RequestBody): WanResponse<ProductActivityBean>

    /**
     * The hset paths map to the healthSet methods, and reads parse into HealthAdjustBean.
     */
    @POST("hsetAdd")
    suspend fun healthSetSave(@Body requestBody: RequestBody): WanResponse<String>
    @POST("hsetGet")
    suspend fun healthSetGet(@Body requestBody: RequestBody): WanResponse<HealthAdjustBean>

    /**
     * Adding a return request yields a JsonObject. The get, put and delete calls below parse a
     * bean or a String.
     */
    @POST("orderreturnAdd")
    suspend fun orderreturnAdd(@Body requestBody: RequestBody): WanResponse<JsonObject>

    @POST("orderreturnGet")
    suspend fun orderreturnGet(@Body requestBody: RequestBody): WanResponse<OrderReturnBean>

    @POST("orderreturnPut")
    suspend fun orderreturnPut(@Body requestBody: RequestBody): WanResponse<String>

    @POST("orderreturnDel")
    suspend fun orderreturnDel(@Body requestBody: RequestBody): WanResponse<String>
    /**
     * The healthAnaly path maps to analysisHealth, and the result parses into HealthAnalysisBean.
     */
    @POST("healthAnaly")
    suspend fun analysisHealth(@Body requestBody: RequestBody): WanResponse<HealthAnalysisBean>

    @POST("hwarnGet")
    suspend fun hwarnGet(@Body requestBody: RequestBody): WanResponse<WarnBean>

    @POST("hwarnPut")
    suspend fun hwarnPut(@Body requestBody: RequestBody): WanResponse<String>

    @POST("hreportGet")
    suspend fun hreportGet(@Body requestBody: RequestBody): WanResponse<VsmDayReportBean>

    /**
     * The country path maps to a method named area, and the result parses into SortBean.
     */
    @POST("country")
    suspend fun area(@Body requestBody: RequestBody): WanResponse<SortBean>


    /**
     * The mset calls follow the same shape as the other groups: the get parses a bean, while add
     * and put return a String.
     */
    @POST("msetGet")
    suspend fun msetGet(@Body requestBody: RequestBody): WanResponse<MemberSetBean>

    @POST("msetAdd")
    suspend fun msetAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("msetPut")
    suspend fun msetPut(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * Both authorization reads here send an empty body, so they carry no caller-side filter.
     */
    @POST("smemberGet")
    suspend fun smemberGet(): WanResponse<PersonalAuthData>

    @POST("scompanyGet")
    suspend fun scompanyGet(): WanResponse<CompanyAuthData>

    @POST("payGet")
    suspend fun getPayInfo(@Body requestBody: RequestBody): WanResponse<PayOrderBean>


    /**
     * Both overloads reach the same path and parse CompanyAuthBean. This one sends an empty body,
     * and the other sends a caller-built body.
     */
    @POST("scompanysearch")
    suspend fun scompanysearch(): WanResponse<CompanyAuthBean>

    @POST("smembersearch")
    suspend fun smembersearch(@Body requestBody: RequestBody): WanResponse<PersonalAuthBean>

    @POST("scompanysearch")
    suspend fun scompanysearch(@Body requestBody: RequestBody): WanResponse<CompanyAuthBean>

    /**
     * Creating a service order returns a JsonObject. The related service order calls below return
     * a String or a bean.
     */
    @POST("sorderAdd")
    suspend fun sorderAdd(@Body requestBody: RequestBody): WanResponse<JsonObject>

    @POST("sordersuggest")
    suspend fun sordersuggest(@Body requestBody: RequestBody): WanResponse<String>

    @POST("scollectput")
    suspend fun scollectput(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * This no-body overload and the body overload below share a path and the CollectionMemberBean
     * result type.
     */
    @POST("scollectGet")
    suspend fun scollectGet(): WanResponse<CollectionMemberBean>

    @POST("scollectGet")
    suspend fun scollectGet(@Body requestBody: RequestBody): WanResponse<CollectionMemberBean>

    @POST("soutcomeGet")
    suspend fun soutcomeGet(@Body requestBody: RequestBody): WanResponse<String>

    @POST("sincomeGet")
    suspend fun sincomeGet(@Body requestBody: RequestBody): WanResponse<IncomeBean>

    /**
     * Reads the record with an empty body and returns the payload as a String.
     */
    @POST("srecordGet")
    suspend fun srecordGet(): WanResponse<String>

    @POST("srecordAdd")
    suspend fun srecordAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("scompanyAdd")
    suspend fun scompanyAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("smemberAdd")
    suspend fun smemberAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("sorderscore")
    suspend fun sorderscore(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * suborderGet, mysuborder and suborderDetail all parse into ReceiveOrderBean. sordersearch and
     * mysorder share ServiceOrderBean.
     */
    @POST("suborderGet")
    suspend fun suborderGet(@Body requestBody: RequestBody): WanResponse<ReceiveOrderBean>

    @POST("sordertype")
    suspend fun sordertype(): WanResponse<ServiceTypeBean>

    @POST("sordeprocess")
    suspend fun sordeprocess(@Body requestBody: RequestBody): WanResponse<String>

    @POST("suborderAdd")
    suspend fun suborderAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("sordersearch")
    suspend fun sordersearch(@Body requestBody: RequestBody): WanResponse<ServiceOrderBean>

    @POST("mysorder")
    suspend fun mysorder(@Body requestBody: RequestBody): WanResponse<ServiceOrderBean>


    @POST("mysuborder")
    suspend fun mysuborder(@Body requestBody: RequestBody): WanResponse<ReceiveOrderBean>

    @POST("sordercancle")
    suspend fun sordercancle(@Body requestBody: RequestBody): WanResponse<String>

    @POST("suborderDetail")
    suspend fun suborderDetail(@Body requestBody: RequestBody): WanResponse<ReceiveOrderBean>

    @POST("sorderput")
    suspend fun sorderput(@Body requestBody: RequestBody): WanResponse<String>

    @POST("sorderassign")
    suspend fun sorderassign(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * Withdrawal history parses into WithdrawalBean, while scashoutAdd returns only a String.
     */
    @POST("scashoutGet")
    suspend fun scashoutGet(@Body requestBody: RequestBody): WanResponse<WithdrawalBean>

    @POST("reserExpress")
    suspend fun reserExpress(@Body requestBody: RequestBody): WanResponse<String>

    @POST("scashoutAdd")
    suspend fun scashoutAdd(@Body requestBody: RequestBody): WanResponse<String>


    @POST("socialadd")
    suspend fun socialadd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mnoticeBatchPut")
    suspend fun mnoticeBatchPut(): WanResponse<String>

    /**
     * Each of the mscore, mcollect and mgive groups pairs one read that returns a bean with writes
     * that return a String.
     */
    @POST("mscoreGet")
    suspend fun mscoreGet(@Body requestBody: RequestBody): WanResponse<CommentBean>

    @POST("mscoreAdd")
    suspend fun mscoreAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mscorePut")
    suspend fun mscorePut(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mscoreDel")
    suspend fun mscoreDel(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mcollectGet")
    suspend fun mcollectGet(@Body requestBody: RequestBody): WanResponse<CollectBean>

    @POST("mcollectAdd")
    suspend fun mcollectAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mcollectPut")
    suspend fun mcollectPut(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mcollectDel")
    suspend fun mcollectDel(@Body requestBody: RequestBody): WanResponse<String>


    @POST("mgiveGet")
    suspend fun mgiveGet(@Body requestBody: RequestBody): WanResponse<LikeBean>

    @POST("mgiveAdd")
    suspend fun mgiveAdd(@Body requestBody: RequestBody): WanResponse<String>

    @POST("mgiveDel")
    suspend fun mgiveDel(@Body requestBody: RequestBody): WanResponse<String>

    @POST("pcinfo")
    suspend fun pcinfo(@Body requestBody: RequestBody): WanResponse<JsonObject>
    /**
     * A blocking Call twin of pcinfo on the same path. It must be run with execute() or enqueue(),
     * and it can run only once.
     */
    @POST("pcinfo")
    fun pcinfoBy(@Body requestBody: RequestBody): Call<WanResponse<JsonObject>>
    @POST("servicelast")
    suspend fun servicelast(@Body requestBody: RequestBody): WanResponse<String>


    @POST("mgradeGet")
    suspend fun mgradeGet(@Body requestBody: RequestBody): WanResponse<GradeBean>

    @POST("mgradePut")
    suspend fun mgradePut(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * The service payment lookup parses into the same PayOrderBean type as getPayInfo, but it uses
     * a different path.
     */
    @POST("spayGet")
    suspend fun  getSPayInfo( @Body requestBody: RequestBody):WanResponse<PayOrderBean>

    /**
     * 服务订单申诉
     * @param requestBody RequestBody
     * @return WanResponse<String>
     */
    @POST("scomplainPut")
    suspend fun applyAppeal(@Body requestBody: RequestBody):WanResponse<String>

    /**
     * 取消申诉
     * @param requestBody RequestBody
     * @return WanResponse<String>
     */
    @POST("scomplainCancle")
    suspend fun cancelAppeal(@Body requestBody: RequestBody):WanResponse<String>

    /**
     * 获取申诉详情
     * @param requestBody RequestBody
     * @return WanResponse<ServiceAppealBean>
     */
    @POST("scomplainGet")
    suspend fun getAppealInfo(@Body requestBody: RequestBody): WanResponse<ServiceAppealBean>

    /**
     * 会员vip购买创建订单
     * @param requestBody RequestBody
     * @return WanResponse<PayData>
     */
    @POST("payAdd")
    suspend fun createPay(@Body requestBody: RequestBody): WanResponse<PayData>

    /**
     * 服务订单支付
     * @param requestBody RequestBody
     * @return WanResponse<PayData>
     */
    @POST("spayAdd")
    suspend fun createServicePay(@Body requestBody: RequestBody): WanResponse<PayData>

    /**
     * 会员vip支付结果回传
     * @param requestBody RequestBody
     * @return WanResponse<String>
     */
    @POST("payPut")
    suspend fun callbackPay(@Body requestBody: RequestBody): WanResponse<String>

    /**
     * 服务订单支付结果回传
     * @param requestBody RequestBody
     * @return WanResponse<String>
     */
    @POST("spayPut")
    suspend fun callbackSPay(@Body requestBody: RequestBody): WanResponse<String>
    /**
     * Sends an empty body and returns the data as a JsonObject.
     */
    @POST("swecodes")
    suspend fun swecodes(): WanResponse<JsonObject>

    @GET("weather")
    fun weatherGet1(@Query("q") city: String,
                            @Query("appid") appid: String,
                            @Query("units") units: String,
                            @Query("lang") lang: String
    ):Call<JsonObject>
    /**
     * const val values are inlined into callers at compile time, so changing one requires
     * recompiling every module that reads it.
     */
    companion object {

        // Retrofit rejects a base URL that does not end in a slash, so both constants keep the
        // trailing slash. The relative paths above then resolve beneath either one.
        const val BASE_URL_V1 = "https://rap2api.taobao.org/app/mock/299235/POST/api/app/"
        /**
         * 官方地址
         */
        const val BASE_URL = "https://api.health.example/jbh-app-pro/"

    }
}
