/*
 * One record keyed by id and member, with integer htype and analyType codes. hdata and analyDesc
 * stay raw JsonObject trees that callers read field by field.
 */
package com.qualavo.health.ui.health.bean

import com.google.gson.JsonObject

data class HealthBeanDes(
    val id: Int,
    val member: Int,
    val htype: Int,
    val hdata: JsonObject,
    val analyType: Int,
    val analyDesc: JsonObject,
    val checkTime: String,
    val dmac: String,
)
