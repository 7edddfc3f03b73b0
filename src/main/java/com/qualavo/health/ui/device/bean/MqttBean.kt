/*
 * Holds one device message envelope whose datas and payload stay as untyped Gson JSON trees.
 */
package com.qualavo.health.ui.device.bean

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Gson reflection can leave these non-null fields null.
 */
data class MqttBean(
    val datas: JsonArray ,
    val dcode: String,
    val dmac: String,
    val eventType: Int,
    val iscode: String,
    val issmsg: String,
    val message: String,
    val payload: JsonObject,
    val service: String,
    val source: String
)
