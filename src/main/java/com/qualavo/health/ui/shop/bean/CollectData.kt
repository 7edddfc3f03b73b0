/*
 * Describes one collected entry; content and minfos stay untyped Gson JsonObject trees, while
 * select and show start false.
 */
package com.qualavo.health.ui.shop.bean

import com.google.gson.JsonObject

data class CollectData(
    val id:Int,
    val member:Int,
    val tag:String,
    val ctype:String,
    val module:String,
    val content:JsonObject,
    val minfos:JsonObject,
    val createTime:String,
    val updateTime:String,
    var select:Boolean = false,
    var show:Boolean = false

)
