package com.qualavo.health.ui.device.bean

/**
 * Fields are var, so one instance can be changed in place; every alert type is a non-null Int.
 */
data class DeviceSetContent(
    //人体跌倒
    var fall: Int,
    //疑似跌倒
    var suspectedFall: Int,
    //解除跌倒
    var relieveFall: Int,
    //房间无人
    var noOne: Int,
    //房间活动
    var activity: Int,
    //异常离床
    var leaveBed: Int,
    //低分记录
    var lowScore: Int,
    //晚睡记录
    var lateSleep: Int,
    //呼吸异常
    var breathAbnormal: Int,
    //心率异常
    var hrAbnormal: Int,
    //睡眠过短
    var shortSleep: Int,
    //睡眠报告提醒
    var sleepReport: Int
)
