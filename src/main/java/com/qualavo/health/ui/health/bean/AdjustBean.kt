package com.qualavo.health.ui.health.bean

import java.io.Serializable

/**
 * 血压修正所需要的参数
 */
data class AdjustBean(
    var gender: String,//性别
    var birth: String,//出生日期
    var age: String,//年龄
    var height: String,//身高
    var weight: String,//体重
    var sbp: Int,//收缩压
    var dbp: Int,//舒张压
    var mac: String,//设备地址
):Serializable
