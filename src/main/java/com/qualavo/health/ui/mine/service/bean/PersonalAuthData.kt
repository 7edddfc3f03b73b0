package com.qualavo.health.ui.mine.service.bean

import com.google.gson.JsonObject

/**
 * member is the only var, so the review status can change on an existing record without copying
 * it. failmsgs stays a raw JsonObject because its keys are not modelled as fields.
 */
data class PersonalAuthData (
    val id: Int,
    val sid: String, // 身份证
    var member: Int, //  0新用户 1等待审核 2审核成功 3审核失败
    val name: String, // 技师名称
    val sex: Int, // 性别
    val age: Int, // 年龄
    val sscore: Int, // 服务成功分
    val scount: Int, // 投诉次数
    val sscount: Int, // 成功次数
    val pstatus: Int, // 当前是否工作 1 在线
    val bistore: Int, // 是否可接到店
    val scompany: Int, // 合作公司
    val scompanyi: String, // 合作公司
    val mobile: String, // 联系电话
    val address: String, // 家庭住址
    val avatar: String, // 头像
    val sscorei: String, // 服务分析
    val smessage: String, // 个人简历
    val sdtimest: String, // 服务时间
    val sranges: Sranges, // 服务距离
    val pictures: PictureInfo, // 资质图片
    val failmsgs: JsonObject, // 失败返回
    val sremarks: String, // 审核失败原因
    val money: String, // 可以提现金额
    val deposit: String, // 可以提现保证金
    val abletime: String, // 可提现日期
    val createTime: String, // 创建时间
    val updateTime: String, // 更新时间
    val lastip: String, // IP
    val lasttime: String)
