package com.qualavo.health.room.entity

import java.io.Serializable

/**
 * user_id 用户ID
 * devceName 设备名称
 * deviceMac 设备MAC
 * handleNumber 用户手环Number
 * type 设备类型 {血压、血氧、血糖、心率、体脂秤...}
 * remark 备注
 */
class BleDeviceEntity(
    var user_id: String,
    var deviceName: String,
    var deviceMac: String,
    var handleNumber: String,
    var type: Int,
    var remark: String
): Serializable
