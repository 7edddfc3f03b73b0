/*
 * One message entry with integer ntype and status codes, plus source, title and remark text. Its
 * content is a raw JsonObject, and the class is marked Serializable like MessageBean.
 */
package com.qualavo.health.ui.health.bean

import com.google.gson.JsonObject
import java.io.Serializable

data class MessageBeanDes(
    val id: Int,
    val member: Int,
    val ntype: Int,
    val status: Int,
    val source: String,
    val title: String,
    val content: JsonObject,
    val remark: String,
    val createTime: String,
    val updateTime: String,
) : Serializable
