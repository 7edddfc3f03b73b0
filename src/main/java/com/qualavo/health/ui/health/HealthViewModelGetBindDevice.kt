/*
 * Fetches the devices bound to this user, records their MACs in the shared deviceMacs list and
 * loads settings, blood-pressure calibration and health data for each one. It then publishes the
 * device list, an empty state or the error message to _devicesInfo. A null or empty uid leaves
 * everything unchanged.
 */
package com.qualavo.health.ui.health

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.google.gson.Gson
import com.orhanobut.logger.Logger

suspend fun HealthViewModel.getBindDevice(uid: String?) {
    if (uid.isNullOrEmpty()) return
    when (val result = bleDeviceRepository.selectDeviceByStatus()) {
        is ResponseResult.Error -> _devicesInfo.value = BaseViewModel.NetworkRequestUIState(errorMsg = result.errorMsg)
        is ResponseResult.Success -> {
            // Both stores are cleared before refilling, so a repeated call keeps only this
            // response's devices.
            bleDeviceRepository.deleteAll()
            deviceMacs.clear()
            if (!result.data?.list.isNullOrEmpty()) {
                result.data?.list!!.forEach { des ->
                    deviceMacs.add(des.dmac)
                    getDeviceSetting(des, uid)
                }
                Logger.d("jdoe getBindDevice deviceMacs = ${Gson().toJson(deviceMacs)}")

                // Per-device loads start only after every MAC is collected, one device after
                // another.
                deviceMacs.forEach {
                    getBPAdjustRecord(it)

                    getHealthData(it)
                }
                _devicesInfo.value = BaseViewModel.NetworkRequestUIState(data = result.data!!.list)
            } else {
                _devicesInfo.value = BaseViewModel.NetworkRequestUIState(isEmpty = true)
            }
        }
        else -> {}
    }
}
