/*
 * Serializable record of one device's identity, type, display icons and connection state; only
 * battery may be null.
 */
package com.qualavo.health.ui.device.bean

import java.io.Serializable

data class DeviceBean(
    var mac: String,
    var imei: String,
    var type: Int,
    var deviceName: String,
    var model: String,
    var battery: String?,
    var isConnect: Boolean,
    var typeIconId: String,
    var batteryIconId: Int,
    var isFocus: Boolean
) : Serializable
