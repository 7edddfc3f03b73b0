/*
 * Holds one order's detail as parsed from JSON: order and member ids, delivery address, product
 * name, size, colour and prices, store, create and update times, and a status code.
 */
package com.qualavo.health.ui.shop.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * By default Gson fills each property from the JSON key of the same name, so only orderno needs
 * SerializedName to reach orderNo. Being Serializable, an instance can be put into an Intent or
 * Bundle extra whole.
 */
data class OrderDesData(
    val id: Int,
    @SerializedName("orderno")
    val orderNo: String,
    val product: Int,
    val pdetail: Int,
    val address: Int,
    val cid: Int,
    val memberName: String,
    val addressAType: Int,
    val addressPostCode: String,
    val addressRealName: String,
    val addressRealPhone: String,
    val addressProvince: String,
    val addressCity: String,
    val addressDetail: String,
    val productName: String,
    val productNum: Int,
    val productImage: String,
    val productSize: String,
    val productColor: String,
    val productPrice: Float,
    val productOtPrice: Float,
    val productVipPrice: Float,
    val productSalePrice: Float,
    val productPostage: Float,
    val productWeight: Float,
    val productVolume: Float,
    val remark: String,
    val store: Int,
    val storeCode: String,
    val storeName: String,
    val createTime: String,
    val updateTime: String,
    val status: Int
): Serializable {
}
