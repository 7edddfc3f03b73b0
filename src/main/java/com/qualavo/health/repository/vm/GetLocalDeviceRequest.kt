/*
 * Selects the local device matching a MAC address by passing its list index to updateDevice,
 * falling back to index 0; localDeviceTask wraps the call as a suspend block that a caller can
 * launch.
 */
package com.qualavo.health.repository.vm

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.getLocalDeviceRequest(mac: String?) {
    Logger.d("getLocalDevice mac = $mac")
    Logger.d("getLocalDevice devices = ${Gson().toJson(devices.value)}")

    if (mac.isNullOrEmpty()) {
        updateDevice(0)
        return
    }
    val res = bleDeviceRepository.selectByDeviceMac(mac)
    if (res != null) {
        // Each matching index is passed to updateDevice in order, and if no entry matches,
        // updateDevice is not called at all.
        repeat(devices.value!!.size) {
            if (devices.value!![it].deviceMac == mac) {
                updateDevice(it)
            }
        }
    } else {
        updateDevice(0)
    }
}

fun localDeviceTask(mac: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.getLocalDeviceRequest(mac)
}
