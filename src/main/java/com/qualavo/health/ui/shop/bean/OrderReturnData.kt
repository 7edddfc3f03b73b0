package com.qualavo.health.ui.shop.bean

import java.io.Serializable

// bean
data class OrderReturnData(
    val id : Int,
    val order : Int,
    val member : Int,
    val orderNo : String,
    val price : Float,
    val status : Int,
    val returnReason : String,
    val returnReasonImage : String,
    val refuseReason : String,
    val addressPostCode : String,
    val addressRealName : String,
    val addressRealPhone : String,
    val addressProvince : String,
    val addressCity : String,
    val addressDetail : String,
    val remark : String,
    val paymentMethod : String,
    val paymentOrderNo : String,
    val paymentTime : String,
    val deleteTime : String,
    val createTime : String,
    val updateTime : String,
    val orderDetail : ArrayList<OrderDesData>,

    val expressCode : String,
    val expressDetail : ExpressDetail,
    val expressNo : String
) : Serializable
