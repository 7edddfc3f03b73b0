/*
 * One entry tied to a member and a dmac string, with title and remark text. Its content field is a
 * raw Gson JsonObject, so readers pull out its keys themselves.
 */
package com.qualavo.health.ui.health.bean

import com.google.gson.JsonObject

data class HealthAdjustBeanDes(
    val id: Int,

    val member: Int,

    val stype: Int,

    val content: JsonObject,

    val dmac: String,

    val remark: String,

    val title: String,

    val updateTime: String,

    val createTime: String
)
