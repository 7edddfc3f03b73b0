/*
 * Pairs a total count with a non-null list of DeviceInfoDes entries.
 */
package com.qualavo.health.ui.device.bean

data class DeviceInfo(
    val total:Int,
    val list:ArrayList<DeviceInfoDes>
)
