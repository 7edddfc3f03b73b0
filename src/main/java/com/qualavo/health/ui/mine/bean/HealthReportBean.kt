/*
 * Holds report strings and an integer score, plus a Gson JsonObject that may be null.
 */
package com.qualavo.health.ui.mine.bean

import com.google.gson.JsonObject

data class HealthReportBean(val dtime: String, val titel: String, val rdesc: String, val score: Int, val list: JsonObject?) {
}
