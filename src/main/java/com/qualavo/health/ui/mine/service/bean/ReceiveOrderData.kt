/*
 * Carries one received service order, with nested party and order records, status codes and string
 * timestamps.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

/**
 * Serializing it fails unless every nested type is Serializable too.
 */
data class ReceiveOrderData(
    val id: Int,
    val status: Int,
    val member: Int,
    val ordno: String,
    val scstatus: Int,
    val spstatus: Int,
    val finish: String, //完成之后的文件
    val publisher: Publisher,
    val scancler: Scancler,
    val sscorei: Sscorei,
    val sorder: ServiceOrderData,
    val begtime: String, // 预约开始时间（接单用）
    val cantime: String, // 预约超时时间
    val endtime: String, // 完成时间
    val updateTime: String, // 修改时间
    val createTime: String // 创建时间
) : Serializable
