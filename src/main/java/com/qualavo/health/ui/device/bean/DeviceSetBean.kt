/*
 * Pairs an Int total with a nullable list of JsonObject entries.
 */
package com.qualavo.health.ui.device.bean

import com.google.gson.JsonObject
import java.util.ArrayList

data class DeviceSetBean(
    val total: Int,
    val list: ArrayList<JsonObject>?
)
