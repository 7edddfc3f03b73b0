/*
 * One payment record, with its detail kept as a raw Gson JsonObject.
 */
package com.qualavo.health.ui.mine.vip.bean

import com.google.gson.JsonObject

data class PayData(
    val detail: JsonObject,
    val payInfo: String,
    val payno: String,
    val source: String
)
