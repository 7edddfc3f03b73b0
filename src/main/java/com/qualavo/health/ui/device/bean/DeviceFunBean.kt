/*
 * Pairs a total count with a list of DeviceFunInfo entries that may be null.
 */
package com.qualavo.health.ui.device.bean

data class DeviceFunBean(
    val total:Int,
    val list:ArrayList<DeviceFunInfo>?
)
