/*
 * Writes a device's status through bleDeviceRepository, but only for a non-empty MAC and only when
 * the view model's shared flag differs from the new value. updateDeviceStatusTask wraps that call
 * as a block that a coroutine scope runs later.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.ui.device.bean.Attribute
import com.qualavo.health.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CommonGetViewModel.updateDeviceStatus(
    mac: String?,
    data: Boolean,
    vo: Int?,
    mile: String?,
    gear: Int?
) {
    when {
        mac.isNullOrEmpty() -> return
        // The device record is only updated when the connection state actually changes
        flag != data -> {
            flag = data
            // False writes status 1 with just a timestamp; true writes status 2 with the
            // timestamp, vo, mile and gear. A null vo or gear is stored as the text "null" by
            // toString.
            if (!data) {
                bleDeviceRepository.updateDeviceByStatus(
                    mac,
                    1,
                    Attribute(CommonUtils.getCurrentTime())
                )
            } else {
                bleDeviceRepository.updateDeviceByStatus(
                    mac,
                    2,
                    Attribute(
                        null,
                        CommonUtils.getCurrentTime(),
                        vo.toString(),
                        mile,
                        gear.toString()
                    )
                )
            }
        }
    }
}

/**
 * Only builds the block; nothing runs until a caller executes it in a coroutine scope.
 */
fun updateDeviceStatusTask(
    mac: String?,
    vm: CommonGetViewModel,
    data: Boolean,
    vo: Int?,
    mile: String?,
    gear: Int?
): suspend CoroutineScope.() -> Unit = {
    vm.updateDeviceStatus(mac, data, vo, mile, gear)
}
