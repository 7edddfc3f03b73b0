/*
 * Builds a local record for a scanned BLE device, stores it through bleDeviceRepository, then sets
 * insertSuc to true; insertBleDeviceTask only wraps this in a suspend block, so nothing is checked
 * or written until a caller runs that block.
 */
package com.qualavo.health.repository.vm

import android.text.TextUtils
import com.qualavo.health.room.entity.BleDeviceEntity
import com.clj.fastble.data.BleDevice
import kotlinx.coroutines.CoroutineScope

private suspend fun CommonGetViewModel.insertBleDeviceEntity(
    bleDevice: BleDevice?,
    number: String?,
    uid: String?,
    type: Int?
) {
    // Any missing input returns silently, so insertSuc is left as it was rather than set to false.
    if (bleDevice == null) {
        return
    }
    if (number.isNullOrEmpty()) {
        return
    }
    if (uid.isNullOrEmpty() || type == null) {
        return
    }
    // Fall back to the MAC address when the device reports no name
    val deviceName: String = if (TextUtils.isEmpty(bleDevice.name)) {
        bleDevice.mac
    } else {
        bleDevice.name
    }
    val bleDeviceEntity = BleDeviceEntity(
        uid,
        deviceName,
        bleDevice.mac,
        number,
        type,
        ""
    )
    bleDeviceRepository.insertBleDevice(bleDeviceEntity)
    // Reached only after insertBleDevice returns; if it throws, the flag is not set.
    insertSuc.value = true
}

fun insertBleDeviceTask(
    bleDevice: BleDevice?,
    number: String?,
    uid: String?,
    type: Int?,
    vm: CommonGetViewModel
): suspend CoroutineScope.() -> Unit = {
    vm.insertBleDeviceEntity(bleDevice, number, uid, type)
}
