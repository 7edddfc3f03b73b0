/*
 * Statistics entry whose value is kept as a raw Gson JsonObject tree for later reading.
 */
package com.qualavo.health.ui.health.bean

import com.google.gson.JsonObject

data class StatisticsBeanDes(val id: String, val key: String, val label: String, val member: Int, val value: JsonObject)
