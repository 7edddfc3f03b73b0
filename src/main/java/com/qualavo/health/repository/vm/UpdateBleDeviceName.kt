/*
 * insertBleDeviceByMacTask returns a suspend block that looks a stored BLE device up by MAC and
 * saves it with deviceName set to str; an empty or unknown MAC writes nothing.
 */
package com.qualavo.health.repository.vm

import kotlinx.coroutines.CoroutineScope

private suspend fun CommonGetViewModel.updateBleDeviceName(mac: String?, str: String) {
    if (mac.isNullOrEmpty()) {
        return
    }
    val dataBase = bleDeviceRepository.selectByDeviceMac(mac)
    dataBase?.let {
        it.deviceName = str
        bleDeviceRepository.upDateBleDevice(it)
    }
}

fun insertBleDeviceByMacTask(mac: String?, vm: CommonGetViewModel, str: String): suspend CoroutineScope.() -> Unit = {
    vm.updateBleDeviceName(mac, str)
}
