/*
 * Holds page and total integers with a non-null list of DeviceTypeData.
 */
package com.qualavo.health.ui.device.bean

import java.util.ArrayList

data class DeviceTypeBean(
    val page: Int,
    val total: Int,
    val list: ArrayList<DeviceTypeData>
)
