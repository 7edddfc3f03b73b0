package com.qualavo.health.repository.vm

private suspend fun CommonGetViewModel.updateBleDeviceName(mac: String?, str: String) {
    if (mac.isNullOrEmpty()) {
        return
    }
    // With no stored row for this mac, the rename is silently skipped.
    val dataBase = bleDeviceRepository.selectByDeviceMac(mac)
    dataBase?.let {
        it.deviceName = str
        bleDeviceRepository.upDateBleDevice(it)
    }
}
