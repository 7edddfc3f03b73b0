/*
 * Holds one device type record, with its display names in several languages, its sort order,
 * status, tenant and timestamps.
 */
package com.qualavo.health.ui.device.bean

/**
 * Only selected is var, so a list screen can toggle it in place; as a data class, copies differing
 * only in selected compare unequal.
 */
data class DeviceTypeData(
    val id: Int,
    val image: String,
    val name: String,
    val ename: String,
    val remake: String,
    val janame: String,
    val koname: String,
    val ptname: String,
    val esname: String,
    val dename: String,
    val runame: String,
    val frname: String,
    val arname: String,
    val dbrand: Int,
    val sort: Int,
    val status: Int,
    val tag: String,
    val tenant: Int,
    val code: String,
    val createTime: String,
    val updateTime: String,
    var selected: Boolean // 用来表示选中状态
)
