/*
 * Builds a JSON request body for each shop action and sends it to the matching ApiService
 * endpoint, returning the ResponseResult produced by safeApiCall from BaseRepository. Each method
 * fills a fresh HashMap, serializes it with either Gson().toJson plus RequestBody.create or
 * org.json JSONObject(...).toString().toRequestBody, both tagged ContentType.JSON, and then runs
 * one suspend ApiService call inside safeApiCall. The injected apiService is the only shared
 * state, so the methods do not depend on each other and may be called in any order. Page sizes are
 * fixed per method: 10 for most lists, 5 for orders and returns, 100 for types, brands and
 * activities, and 1000 where a whole list is loaded as one page.
 */
package com.qualavo.health.ui.shop

import com.qualavo.health.app.BaseRepository
import com.qualavo.health.http.ApiService
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.bean.AddressBean
import com.qualavo.health.ui.shop.bean.AddressInfo
import com.qualavo.health.ui.shop.bean.BannerBean
import com.qualavo.health.ui.shop.bean.CartGoodsData
import com.qualavo.health.ui.shop.bean.CollectBean
import com.qualavo.health.ui.shop.bean.CollectData
import com.qualavo.health.ui.shop.bean.CommentBean
import com.qualavo.health.ui.shop.bean.CommentData
import com.qualavo.health.ui.shop.bean.CommentDetail
import com.qualavo.health.ui.shop.bean.CommitTransfer
import com.qualavo.health.ui.shop.bean.GoodsDataInfo
import com.qualavo.health.ui.shop.bean.InvoiceAddData
import com.qualavo.health.ui.shop.bean.LikeBean
import com.qualavo.health.ui.shop.bean.LikeData
import com.qualavo.health.ui.shop.bean.OrderBean
import com.qualavo.health.ui.shop.bean.OrderDesBean
import com.qualavo.health.ui.shop.bean.OrderDesData
import com.qualavo.health.ui.shop.bean.OrderReturnBean
import com.qualavo.health.ui.shop.bean.ProductActivityBean
import com.qualavo.health.ui.shop.bean.ProductBean
import com.qualavo.health.ui.shop.bean.ProductBrandBean
import com.qualavo.health.ui.shop.bean.ProductDesBean
import com.qualavo.health.ui.shop.bean.ProductInfo
import com.qualavo.health.ui.shop.bean.ProductTypeBean
import com.qualavo.health.ui.shop.bean.RefundData
import com.qualavo.health.ui.shop.bean.ReserExpressBean
import com.qualavo.health.ui.shop.bean.StoreBean
import com.qualavo.health.ui.shop.bean.StoreDataInfo
import com.qualavo.health.utils.CommonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.http.model.ContentType
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The injector supplies the ApiService. Every public method is a suspend function and makes
 * exactly one request, so it must be called from a coroutine, and retrying a method repeats only
 * that one request.
 */
class ShopRepository @Inject constructor(private val apiService: ApiService) : BaseRepository() {
    // 获取购物轮播图
    suspend fun getShopBanner(): ResponseResult<BannerBean> = safeApiCall { apiService.shopBanner() }

    // 获取收藏列表
    suspend fun getCollectData(num: Int, ctype: Int): ResponseResult<CollectBean> {
        // Page number comes from the caller while pageSize is fixed at 10, so num=3 asks for rows
        // 21 to 30.
        val request = hashMapOf<String, Any?>()
        // ctype is sent as a JSON string, not a number: ctype=2 serializes as "ctype":"2",
        // matching the literal "2" that the add and delete methods send.
        request["ctype"] = ctype.toString()
        request["page"] = num
        request["pageSize"] = 10

        // Gson serializes the map, so the Int page and pageSize become JSON numbers and ctype
        // stays a quoted string.
        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.mcollectGet(requestBody) }
    }

    // 添加收藏
    suspend fun addCollectData(data: ProductInfo): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Only ctype "2" is ever written by the add and delete methods here, unlike
        // getCollectData, which takes ctype from the caller.
        request["ctype"] = "2"
        // The product id becomes the string key "module". deleteCollectData passes the same string
        // to remove this entry, so both must convert the id the same way.
        request["module"] = data.id.toString()
        val content = hashMapOf<String, Any?>()
        // The whole ProductInfo is nested under content.productData, and Gson serializes its
        // fields into the stored collect entry.
        content["productData"] = data
        request["content"] = content

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.mcollectAdd(requestBody) }
    }

    // 修改收藏
    suspend fun updateCollectData(data: CollectData): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Only id, Tag and content are sent, so any other CollectData fields are left out of the
        // update.
        request["id"] = data.id
        request["Tag"] = data.tag
        request["content"] = data.content

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.mcollectPut(requestBody) }
    }

    // 取消收藏 - 对象
    suspend fun deleteCollectData(data: ProductInfo): ResponseResult<String> {
        // Builds the same ctype and module pair as addCollectData, so deleting by a ProductInfo
        // targets the entry that was added for it.
        val request = hashMapOf<String, Any?>()
        request["ctype"] = "2"
        request["module"] = data.id.toString()

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.mcollectDel(requestBody) }
    }

    // 取消收藏 - 单id
    suspend fun deleteCollectData(module: String): ResponseResult<String> {
        // Same deletion as the ProductInfo overload, for callers that hold only the module string,
        // for example a collect list row rather than a full product.
        val request = hashMapOf<String, Any?>()
        request["ctype"] = "2"
        request["module"] = module

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.mcollectDel(requestBody) }
    }

    // 获取商品评论列表 根据搜索
    suspend fun getCommentDataByParams(
        page: Int,
        id: Int,
        scond: Int?,
        sorder: Int?,
    ): ResponseResult<CommentBean> {
        // scond and sorder are added only when non-null, so a call with both null sends just the
        // paging, stype and module fields.
        val request = hashMapOf<String, Any?>()
        if (scond != null) {
            request["scond"] = scond
        }
        if (sorder != null) {
            request["sorder"] = sorder
        }
        request["page"] = page
        request["pageSize"] = 10
        // stype is fixed at 5 and module carries the product id as a string, the same pair that
        // getCommentData and addCommentData use.
        request["stype"] = 5
        request["module"] = id.toString()

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mscoreGet(requestBody)
        }
    }

    // 获取商品评论列表
    suspend fun getCommentData(id: Int): ResponseResult<CommentBean> {
        // Same stype and module as getCommentDataByParams but with no page, pageSize or filter
        // fields, so paging is left entirely to the server.
        val request = hashMapOf<String, Any?>()
        request["stype"] = 5
        request["module"] = id.toString()

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mscoreGet(requestBody)
        }
    }

    // 添加商品评论
    suspend fun addCommentData(
        pdetailId: Int,
        commitTransfer: CommitTransfer,
        detail: CommentDetail,
        orderNo: String,
        pdetail: Int,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()

        // The comment is keyed by pdetailId through stype 5 and module, which is the same key that
        // getCommentData later queries with.
        request["stype"] = 5
        request["module"] = pdetailId.toString()
        // The photo list is converted by CommonUtils.getImageStr before being sent as the single
        // "image" value.
        request["image"] = CommonUtils.getImageStr(commitTransfer.photo)
        request["content"] = commitTransfer.txt
        // txt and star from CommitTransfer become content and score, and the CommentDetail object
        // is nested under "detail" by Gson.
        request["score"] = commitTransfer.star
        request["detail"] = detail
        request["orderNo"] = orderNo
        // pdetail is sent as a string while orderNo is passed through unchanged.
        request["pdetail"] = pdetail.toString()

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mscoreAdd(requestBody)
        }
    }

    // 修改商品评论
    suspend fun updateCommentData(data: CommentData): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Only id, tag, image, content and detail are sent, so the score and module of the stored
        // comment are not part of this update.
        request["id"] = data.id
        request["tag"] = data.tag
        request["image"] = data.image
        request["content"] = data.content
        request["detail"] = data.detail

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mscorePut(requestBody)
        }
    }

    // 删除商品评论
    suspend fun deleteCommentData(id: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // The server record id is the only field, and the same single-id body pattern is used by
        // deleteLikeData, deleteAddress, deleteCartData and deleteOrder.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mscoreDel(requestBody)
        }
    }

    // 获取点赞列表
    suspend fun getLikeData(): ResponseResult<LikeBean> {
        val request = hashMapOf<String, Any?>()
        // Always asks for page 1 with 10 rows, so only the first 10 likes can be returned through
        // this method.
        request["page"] = 1
        request["pageSize"] = 10

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mgiveGet(requestBody)
        }
    }

    // 添加点赞数
    suspend fun addLikeData(data: LikeData): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // gtype, module, tag and content are copied from LikeData as they are.
        request["gtype"] = data.gtype
        request["module"] = data.module
        request["tag"] = data.tag
        request["content"] = data.content

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mgiveAdd(requestBody)
        }
    }

    // 修改点赞数
    suspend fun updateLikeData(data: LikeData): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Sends id, tag and content to apiService.mgradePut, the endpoint named on the call below.
        request["id"] = data.id
        request["tag"] = data.tag
        request["content"] = data.content

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mgradePut(requestBody)
        }
    }

    // 删除点赞
    suspend fun deleteLikeData(id: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Removes one like by its record id.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.mgiveDel(requestBody)
        }
    }


    // 获取店铺列表信息
    suspend fun getStoreData(): ResponseResult<StoreBean> {
        // Page 1 with pageSize 1000 fetches the store list in a single page.
        val request = hashMapOf<String, Any?>()
        request["page"] = 1
        request["pageSize"] = 1000

        // This path serializes with org.json instead of Gson, because the map holds only numbers.
        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.storeGet(requestBody)
        }
    }

    // 获取店铺列表个性信息
    suspend fun getStoreData(id: Int): ResponseResult<StoreBean> {
        val request = hashMapOf<String, Any?>()
        // Filtering by id returns a StoreBean whose list normally holds the one matching store.
        request["id"] = id

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.storeGet(requestBody)
        }
    }

    // 获取商品列表信息
    suspend fun getProductData(): ResponseResult<ProductBean> {
        val request = hashMapOf<String, Any?>()
        // status 1 is always sent with product list queries in this file, including every overload
        // of getProductData.
        request["page"] = 1
        request["pageSize"] = 1000
        request["status"] = 1

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productGet(requestBody)
        }
    }

    // 获取商品列表个性信息
    suspend fun getProductData(
        ptype: Int, txt: String?, brand: Int?,
        nprice: String?, mprice: String?, num: Int,
    ): ResponseResult<ProductBean> {
        // Paged product search: page comes from num with 10 rows per page, and ptype is always
        // included, unlike the overload without ptype.
        val request = hashMapOf<String, Any?>()
        request["status"] = 1
        request["page"] = num
        request["pageSize"] = 10
        request["ptype"] = ptype

        // Empty or null text adds no name filter, so "" behaves the same as null.
        if (!txt.isNullOrEmpty()) {
            request["name"] = txt
        }
        if (brand != null) {
            request["brand"] = brand
        }
        // The price strings are parsed with toInt, so a non-integer value such as "12.5" throws
        // NumberFormatException before any request is sent.
        if (!mprice.isNullOrEmpty()) {
            request["mprice"] = mprice.toInt()
        }
        if (!nprice.isNullOrEmpty()) {
            // nprice is only added when non-empty, so a range can be bounded on one side only.
            request["nprice"] = nprice.toInt()
        }

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productGet(requestBody)
        }
    }

    /**
     * Same filters as the paged overload but without ptype, loading page 1 with up to 1000 rows in
     * one request.
     */
    suspend fun getProductData(
        txt: String?,
        brand: Int?,
        nprice: String?,
        mprice: String?,
    ): ResponseResult<ProductBean> {
        val request = hashMapOf<String, Any?>()
        request["status"] = 1
        request["page"] = 1
        request["pageSize"] = 1000

        if (brand != null) {
            request["brand"] = brand
        }
        if (!txt.isNullOrEmpty()) {
            request["name"] = txt
        }
        // The same toInt parsing as the paged overload applies, so mprice and nprice must be
        // whole-number strings.
        if (!mprice.isNullOrEmpty()) {
            request["mprice"] = mprice.toInt()
        }
        if (!nprice.isNullOrEmpty()) {
            request["nprice"] = nprice.toInt()
        }

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productGet(requestBody)
        }
    }

    // 获取商品信息（id）
    suspend fun getProductDataById(id: Int): ResponseResult<ProductBean> {
        val request = hashMapOf<String, Any?>()
        // Looks a single product up by id on the same endpoint as the list queries, so the result
        // is still a ProductBean list.
        request["id"] = id

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productGet(requestBody)
        }
    }

    // 获取商品详情
    suspend fun getProductDesByProduct(id: Int): ResponseResult<ProductDesBean> {
        val request = hashMapOf<String, Any?>()
        // The key "product" selects the detail rows of one product, while getProductDesById uses
        // "id" to fetch one detail row.
        request["product"] = id

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productdetailGet(requestBody)
        }
    }

    // 获取商品详情（id）
    suspend fun getProductDesById(id: Int): ResponseResult<ProductDesBean> {
        val request = hashMapOf<String, Any?>()
        // Filters by the detail row's own id, not by the product id.
        request["id"] = id

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productdetailGet(requestBody)
        }
    }

    // 获取商品类型
    suspend fun getProductType(): ResponseResult<ProductTypeBean> {
        val request = hashMapOf<String, Any?>()
        // Types, brands and activities each load page 1 of 100 rows, so anything beyond 100
        // entries is not returned.
        request["page"] = 1
        request["pageSize"] = 100

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productTypeGet(requestBody)
        }
    }

    // 获取商品品牌
    suspend fun getProductBrand(): ResponseResult<ProductBrandBean> {
        val request = hashMapOf<String, Any?>()
        // The same page 1 of 100 rows as getProductType.
        request["page"] = 1
        request["pageSize"] = 100

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.productbrandGet(requestBody)
        }
    }

    // 获取商品活动
    suspend fun getProductActivity(): ResponseResult<ProductActivityBean> {
        val request = hashMapOf<String, Any?>()
        // The same page 1 of 100 rows as getProductType.
        request["page"] = 1
        request["pageSize"] = 100

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.activityGet(requestBody)
        }
    }

    // 获取地址列表信息
    suspend fun getAddressData(): ResponseResult<AddressBean> {
        val request = hashMapOf<String, Any?>()
        // Page 1 of 1000 rows loads every address in one page.
        request["page"] = 1
        request["pageSize"] = 1000

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.addressGet(requestBody)
        }
    }

    // 获取地址列表信息(id)
    suspend fun getAddressData(id: Int): ResponseResult<AddressBean> {
        val request = hashMapOf<String, Any?>()
        // The key is written "Id" with a capital I, unlike the "id" key used by updateAddress and
        // deleteAddress.
        request["Id"] = id

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.addressGet(requestBody)
        }
    }

    // 添加地址信息
    suspend fun addAddress(address: AddressInfo): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // atype, name, phone, province and city are copied straight from AddressInfo.
        request["atype"] = address.atype
        request["name"] = address.name
        request["phone"] = address.phone
        // country is fixed to the literal "中国" when adding; updateAddress sends no country field.
        request["country"] = "中国"
        request["province"] = address.province
        request["city"] = address.city

        // The street text (address.content) and area are grouped under a nested "detail" object
        // instead of being top-level fields.
        val detail = hashMapOf<String, Any?>()
        detail["address"] = address.content
        detail["area"] = address.area
        // detail is stored as an org.json JSONObject inside a map that Gson then serializes.
        request["detail"] = JSONObject(detail)

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.addressAdd(requestBody)
        }
    }

    // 修改地址信息
    suspend fun updateAddress(id: Int, address: AddressInfo): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Sends the same fields as addAddress plus the id of the record to change, but without
        // country.
        request["id"] = id
        request["atype"] = address.atype
        request["name"] = address.name
        request["phone"] = address.phone
        request["province"] = address.province
        request["city"] = address.city

        // The same nested detail of address and area as addAddress.
        val detail = hashMapOf<String, Any?>()
        detail["address"] = address.content
        detail["area"] = address.area
        request["detail"] = JSONObject(detail)

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.addressPut(requestBody)
        }
    }

    // 删除地址
    suspend fun deleteAddress(id: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Deletes one address by its record id.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall {
            apiService.addressDel(requestBody)
        }
    }

    // 获取购物车列表信息
    suspend fun getCartData(pageNum: Int): ResponseResult<CartGoodsData> {
        val request = hashMapOf<String, Any?>()
        // Cart pages hold 10 rows, and the page number comes from the caller.
        request["page"] = pageNum
        request["pageSize"] = 10

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.cartGet(requestBody)
        }
    }

    // 购物车添加商品
    suspend fun addCartData(num: Int, data: GoodsDataInfo): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // num is the quantity. The store comes from productInfo while the product id comes from
        // productDesInfo, the chosen detail row, not from productInfo.
        request["num"] = num
        request["store"] = data.productInfo.store
        request["product"] = data.productDesInfo.id
        // The whole GoodsDataInfo is nested under "detail" and serialized by Gson.
        request["detail"] = data

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.cartAdd(requestBody) }
    }

    // 购物车添加商品（订单回退）
    suspend fun addCartData(
        orderDesData: OrderDesData,
        data: GoodsDataInfo,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Fills the cart again from an order line: quantity, store and product id all come from
        // OrderDesData, and only the detail object comes from GoodsDataInfo.
        request["num"] = orderDesData.productNum
        request["store"] = orderDesData.store
        request["product"] = orderDesData.pdetail
        request["detail"] = data

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.cartAdd(requestBody) }
    }

    // 修改购物车商品数量
    suspend fun updateCartData(
        id: Int, num: Int,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Sets the quantity of one cart row by its id to num, which replaces the old quantity
        // rather than adding to it.
        request["id"] = id
        request["num"] = num

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.cartPut(requestBody) }
    }

    // 删除购物车的商品
    suspend fun deleteCartData(id: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Removes one cart row by its id.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.cartDel(requestBody) }
    }

    // 获取快递公司信息
    suspend fun getExpressData(pageNum: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Express companies are paged 10 at a time, and the result is typed as a raw String
        // instead of a bean.
        request["page"] = pageNum
        request["pageSize"] = 10

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.expressGet(requestBody)
        }
    }

    // 获取订单列表信息（id）
    suspend fun getOrderDataById(id: Int): ResponseResult<OrderBean> {
        val request = hashMapOf<String, Any?>()
        // Fetches orders filtered by a single id through the same orderGet endpoint as the paged
        // queries.
        request["id"] = id

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.orderGet(requestBody)
        }
    }

    // 获取订单列表信息（num）
    suspend fun getOrderData(pageNum: Int): ResponseResult<OrderBean> {
        val request = hashMapOf<String, Any?>()
        request["page"] = pageNum
        // Order lists use pageSize 5, so pageNum=2 covers orders 6 to 10.
        request["pageSize"] = 5

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.orderGet(requestBody)
        }
    }

    // 获取订单列表信息（num、status列表）
    suspend fun getOrderData(pageNum: Int, status: ArrayList<Int>): ResponseResult<OrderBean> {
        val request = hashMapOf<String, Any?>()
        request["page"] = pageNum
        request["pageSize"] = 5
        // A list of status codes is sent under "states". org.json turns the ArrayList into a JSON
        // array, for example [1,2].
        request["states"] = status

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.orderGet(requestBody)
        }
    }

    // 获取订单列表信息（num、status）
    suspend fun getOrderDataByStatus(
        pageNum: Int,
        status: Int,
    ): ResponseResult<OrderBean> {
        val request = hashMapOf<String, Any?>()
        // A single status value is sent under "status", unlike the "states" list used by the
        // overload above.
        request["status"] = status
        request["page"] = pageNum
        request["pageSize"] = 5

        val requestBody =
            JSONObject(request).toString().toRequestBody(ContentType.JSON)
        return safeApiCall {
            apiService.orderGet(requestBody)
        }
    }

    // 创建订单
    suspend fun addOrder(
        type: Int,
        shippingType: Int,
        addressId: Int,
        price: Float,
        data: ArrayList<StoreDataInfo>,
    ): ResponseResult<JsonObject> {
        val request = hashMapOf<String, Any?>()
        // The caller's type argument is sent under the key "otype".
        request["otype"] = type
        request["address"] = addressId
        // price is a Float and is sent as a JSON number by Gson.
        request["price"] = price
        request["shippingType"] = shippingType
        // Every StoreDataInfo in the list is serialized by Gson under "product". The response is
        // returned as a raw JsonObject for the caller to read.
        request["product"] = data

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderAdd(requestBody) }
    }

    // 修改订单状态
    suspend fun updateOrder(
        orderId: Int, status: Int,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Changes only the status of the order with this id.
        request["id"] = orderId
        request["status"] = status

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderPut(requestBody) }
    }

    // 订单商家提醒
    suspend fun orderRemind(id: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Sends a reminder request for the order with this id.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderRemind(requestBody) }
    }

    // 删除订单
    suspend fun deleteOrder(id: Int): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Removes the order with this id.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderDel(requestBody) }
    }

    // 获取订单详情 by order number
    suspend fun getOrderDes(
        order: String,
    ): ResponseResult<OrderDesBean> {
        val request = hashMapOf<String, Any?>()
        // Looks the order detail up by order number instead of numeric id, through
        // orderdetailGetByLaunch.
        request["orderNo"] = order

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderdetailGetByLaunch(requestBody) }
    }


    // 获取订单退货数据（id）
    suspend fun getOrderReturnById(id: Int): ResponseResult<OrderReturnBean> {
        val request = hashMapOf<String, Any?>()
        // Return records are fetched by id here, or paged 5 per page in the overloads below.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderreturnGet(requestBody) }
    }

    // 获取订单退货数据（num）
    suspend fun getOrderReturn(pageNum: Int): ResponseResult<OrderReturnBean> {
        val request = hashMapOf<String, Any?>()
        // Paged with 5 rows per page and no status filter.
        request["page"] = pageNum
        request["pageSize"] = 5

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderreturnGet(requestBody) }
    }

    // 获取订单退货数据（num、status）
    suspend fun getOrderReturn(
        pageNum: Int,
        status: ArrayList<Int>,
    ): ResponseResult<OrderReturnBean> {
        val request = hashMapOf<String, Any?>()
        // Uses the same "states" list key as the order query with a status list.
        request["states"] = status
        request["page"] = pageNum
        request["pageSize"] = 5

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderreturnGet(requestBody) }
    }

    // 添加订单退货
    suspend fun addOrderReturn(
        data: RefundData, status: Int,
    ): ResponseResult<JsonObject> {
        val request = hashMapOf<String, Any?>()
        // status is passed separately from RefundData. The order, price, return reason, reason
        // image and remark are copied from it as they are.
        request["status"] = status
        request["order"] = data.order
        request["price"] = data.price
        request["returnReason"] = data.returnReason
        request["returnReasonImage"] = data.returnReasonImage
        request["remark"] = data.remark

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderreturnAdd(requestBody) }
    }

    // 订单预约上门取件
    suspend fun reserExpress(
        data: ReserExpressBean,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Copies the sender, address and pickup date and time window from ReserExpressBean into
        // the request.
        request["orderNo"] = data.orderNo
        request["sendName"] = data.sendName
        request["sendMobile"] = data.sendMobile
        request["sendPriAddr"] = data.sendPriAddr
        request["picDate"] = data.picDate
        request["picStaTime"] = data.picStaTime
        request["picEndTime"] = data.picEndTime

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.reserExpress(requestBody) }
    }

    // 获取物流消息
    suspend fun getExpressInfo(
        orderNo: String,
    ): ResponseResult<JsonObject> {
        val request = hashMapOf<String, Any?>()
        // Tracking information is requested by order number, and the answer is returned as a raw
        // JsonObject.
        request["orderNo"] = orderNo

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.queryExpress(requestBody) }
    }

    // 修改订单退货
    suspend fun updateOrderReturn(
        orderNo: String,
        status: Int,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Updates a return by order number, not by record id, setting its status.
        request["orderNo"] = orderNo
        request["status"] = status

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.orderreturnPut(requestBody) }
    }


    /**
     * 发票添加
     */
    suspend fun invoiceAdd(
        data: InvoiceAddData,
    ): ResponseResult<String> {

        val request = hashMapOf<String, Any?>()
        // itype, htype, dtype, htext and orderno are always sent, even when they are null or
        // empty.
        request["itype"] = data.itype
        request["htype"] = data.htype
        request["dtype"] = data.dtype
        request["htext"] = data.htext
        request["orderno"] = data.orderno

        // 增值税专用发票
        if (!data.taxno.isNullOrEmpty()) {
            // Each of the five optional tax and bank fields is sent only when non-empty, so a
            // plain invoice omits all of them.
            request["taxno"] = data.taxno
        }
        if (!data.bankno.isNullOrEmpty()) {
            request["bankno"] = data.bankno
        }
        if (!data.bankname.isNullOrEmpty()) {
            request["bankname"] = data.bankname
        }
        if (!data.cmobile.isNullOrEmpty()) {
            request["cmobile"] = data.cmobile
        }
        if (!data.caddress.isNullOrEmpty()) {
            request["caddress"] = data.caddress
        }
        // detail must be set. If it is null, !! throws NullPointerException before any request is
        // sent.
        request["detail"] = data.detail!!
        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.invoiceAdd(requestBody) }
    }

    /**
     * 发票修改
     */
    suspend fun invoicePut(
        data: InvoiceAddData,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Builds the same body as invoiceAdd, with the same optional fields and required detail,
        // but sends it to invoicePut.
        request["itype"] = data.itype
        request["htype"] = data.htype
        request["dtype"] = data.dtype
        request["htext"] = data.htext
        request["orderno"] = data.orderno

        // 增值税专用发票
        if (!data.taxno.isNullOrEmpty()) {
            request["taxno"] = data.taxno
        }
        if (!data.bankno.isNullOrEmpty()) {
            request["bankno"] = data.bankno
        }
        if (!data.bankname.isNullOrEmpty()) {
            request["bankname"] = data.bankname
        }
        if (!data.cmobile.isNullOrEmpty()) {
            request["cmobile"] = data.cmobile
        }
        if (!data.caddress.isNullOrEmpty()) {
            request["caddress"] = data.caddress
        }

        // The same non-null requirement on detail as in invoiceAdd.
        request["detail"] = data.detail!!
        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.invoicePut(requestBody) }
    }

    /***
     * 获取发票
     */
    suspend fun getInvoiceInfo(
        id: Int, orderno: String,
    ): ResponseResult<JsonObject> {
        val request = hashMapOf<String, Any?>()
        // Both the invoice id and the order number are sent, and the result is returned as a raw
        // JsonObject.
        request["id"] = id
        request["orderno"] = orderno

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.invoiceGet(requestBody) }
    }

    /***
     * 发送发票
     */
    suspend fun sendInvoice(
        id: Int, email: String,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Asks for the invoice with this id to be sent to the given email address.
        request["id"] = id
        request["email"] = email

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.invoiceSend(requestBody) }
    }

    /***
     * 发票催单
     */
    suspend fun urgeInvoice(
        id: Int,
    ): ResponseResult<String> {
        val request = hashMapOf<String, Any?>()
        // Sends a reminder request for the invoice with this id.
        request["id"] = id

        val json = Gson().toJson(request)
        val requestBody: RequestBody = RequestBody.create(ContentType.JSON, json)
        return safeApiCall { apiService.invoiceRemind(requestBody) }
    }
}
