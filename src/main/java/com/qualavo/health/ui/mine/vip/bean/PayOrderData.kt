/*
 * One pay order: status, tenant and member are ints, amount is a Float, times are strings, and
 * detail stays a raw Gson JsonObject.
 */
package com.qualavo.health.ui.mine.vip.bean

import com.google.gson.JsonObject

data class PayOrderData(
    val id: Int,
    val status: Int,
    val tenant: Int,
    val member: Int,
    val payno: String,
    val source: String,
    val amount: Float,
    val country: String,
    val province: String,
    val detail: JsonObject,
    val createTime: String,
    val updateTime: String
)
