package com.qualavo.health.ui.mine.service.bean

/**
 * 企业用户资质认证信息
 * */
data class CompanyAuthInfo(
    var name: String,
    var legal: String,
    var mobile: String,
    var address: String,
    var id1: Int,
    var name1: String,
    var id2: Int?,
    var name2: String?,
    var buslic: String,
    var others: String
)
