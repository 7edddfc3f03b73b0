/*
 * Holds one service type: its id, name and remark strings, and timestamp text.
 */
package com.qualavo.health.ui.mine.service.bean

data class ServiceTypeData(
    val cname: String,
    val creamrks: String,
    val createTime: String,
    val ename: String,
    val ereamrks: String,
    val id: Int,
    val updateTime: String
)
