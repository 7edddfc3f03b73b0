/*
 * Describes one day report record; hdesc and rdata stay as raw Gson JSON trees, so callers must
 * read their contents.
 */
package com.qualavo.health.ui.health.bean

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * All three time fields are plain strings, so no date format or ordering is checked here.
 */
data class VsmDayReportData(
    val id: String,
    val rtype: String,
    val tenant: String,
    val agent: String,
    val dmac: String,
    val hcode: String,
    val hdesc: JsonObject,
    val member: String,
    val rdata: JsonArray,
    val reportTime: String,
    val updateTime: String,
    val createTime: String
)
