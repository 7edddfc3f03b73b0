/*
 * Holds one service order as a value record, with every field read-only except distance, which can
 * be reassigned after construction.
 */
package com.qualavo.health.ui.mine.service.bean

import java.io.Serializable

/**
 * Implements Serializable for Java serialization; only srequire and distance accept null, so every
 * other field must be supplied.
 */
data class ServiceOrderData(
    val id: Int,
    val address: String,
    val begtime: String,
    val cantime: String,
    val daddress: String,
    val endtime: String,
    val maddress: String,
    val member: Int,
    val mobile: String,
    val name: String,
    val odate: String,
    val pscorei: String,
    val ordno: String,
    val otime: String,
    val paytime: String,
    val paytype: String,
    val remark: String,
    val scode: String,
    val scancler: Scancler,
    val scstatus: Int,
    val spstatus: Int,
    val sprice: Float,
    val srequire: Srequire?,
    val status: Int,
    val stype: Int,
    val sname: String,
    val urgent: Int,
    val updateTime: String,
    val createTime: String,
    var distance: String?
) : Serializable
