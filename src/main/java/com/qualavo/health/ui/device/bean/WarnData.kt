/*
 * Immutable record of one warning, with every field declared non-null.
 */
package com.qualavo.health.ui.device.bean

import com.google.gson.JsonObject

data class WarnData(
    val agent: Int,
    val ame: String,
    val concat: String,
    val content: JsonObject,
    val createTime: String,
    val device: String,
    val handle: String,
    val hcode: String,
    val hmsg: String,
    val htime: String,
    val htype: Int,
    val id: Int,
    val iscode: String,
    val issmsg: String,
    val member: String,
    val mobile: String,
    val remark: String,
    val source: String,
    val status: Int,
    val updateTime: String,
    val wtime: String
)
