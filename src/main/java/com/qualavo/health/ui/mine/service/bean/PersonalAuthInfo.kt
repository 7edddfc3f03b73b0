/*
 * Carries one person's authentication submission as a single mutable value. It holds contact
 * details, two id/name pairs, ID and credential image strings, and two Int flags with type and
 * remarks text.
 */
package com.qualavo.health.ui.mine.service.bean

/**
 * Only the second id/name pair and the idmanage, idrecovery and idcare images may be null; every
 * other property must be given when constructing.
 */
data class PersonalAuthInfo(
        var sex: Int,
        var age: Int,
        var name: String,
        var mobile: String,
        var address: String,
        var id1: Int,
        var name1: String,
        var id2: Int?,
        var name2: String?,
        var idfront: String, //身份证正面照
        var idback: String, //身份证反面照
        var idhealth: String,//护理/职业证正面
        var idmanage: String?,//经营资质
        var idrecovery:String?,//道路运输经营许可证
        var idcare: String?,//其他资质
        var bistore: Int,//是否有门店
        var scompany: Int,//是否医疗机构
        var smessage: String,//医疗机构类型
        var sremarks: String)//备注
