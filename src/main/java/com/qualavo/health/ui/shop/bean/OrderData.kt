/*
 * Holds one shop order: amounts, shipping and rent fields, times kept as strings, return info and
 * its line items. As a MultiItemEntity it feeds a multi-layout list adapter.
 */
package com.qualavo.health.ui.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.ArrayList

/**
 * Because itemType is a constructor property, it counts in equals and hashCode, and copy(status =
 * 3) keeps the old itemType instead of taking 3.
 */
data class OrderData(
    val id: Int,
    val member: Int,
    val coupon: Int,
    val express: Int,
    val otype: Int,
    val status: Int,
    val orderNo: String,
    val price: Float,
    val shippingType: Int,
    val postage: Float,
    val disPrice: Float,
    val payPrice: Float,
    val iid: Int,
    val lessPrice: Float,
    val returnPrice: Float,
    val depositPrice: Float,
    val rentType: Int,
    val rentPrice: Float,
    val remark: String,
    val oreturn: Oreturn,
    val paymentMethod: String,
    val paymentOrderNo: String,
    val paymentTime: String,
    val startTime: String,
    val endTime: String,
    val sendTime: String,
    val sureTime: String,
    val cancleTime: String,
    val deleteTime: String,
    val createTime: String,
    val updateTime: String,
    var orderDetail: ArrayList<OrderDesData>,
    // The list item layout follows the order status unless set otherwise
    override var itemType: Int = status,
) : Serializable, MultiItemEntity
