package com.qualavo.health.ui.device.bean

/**
 * All fields are optional text with null defaults; values are never parsed here.
 */
data class Attribute(
    var switch_off_time:String?=null,//关闭时间
    var switch_on_time:String?=null,//开时时间
    var battery:String?=null,//电量
    var mile:String?=null,//总里程（已行程）
    var gear:String?=null//获取挡位
)
