package com.qualavo.health.ui.mine.service.bean

import com.google.gson.JsonObject

/**
 * 企业用户认证详情data
 * */
data class CompanyAuthData(
    val abletime: String,
    val sid: String,
    val address: String,
    val createTime: String,
    val doctoris: Doctoris?,
    val failmsgs: JsonObject,
    val bcount: Int,
    val id: Int,
    val legal: String,
    val mcodes: String,
    val member: Int,
    val mobile: String,
    val name: String,
    val pictures: PictureInfo,
    val sranges: Sranges,
    val sremarks: String,
    val status: Int,
    val updateTime: String,
    val worktime: String,
    var isSelect: Boolean
)
