/*
 * Asks bleDeviceRepository to bind a BLE device under a display name, search type, device type and
 * number, and publishes the outcome in _deviceBind. reqBindingDeviceTask returns a suspend block
 * that does this when run.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.clj.fastble.data.BleDevice
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

private suspend fun CommonGetViewModel.reqBindingDevice(
    bleDevice: BleDevice?,
    searchType: Int?,
    dtype: Int?,
    number: String?,
    dname: String?,
) {
    // Each failed check logs the same debug message and returns without touching _deviceBind, so
    // observers get no result for rejected input.
    if (bleDevice == null || searchType == null || dtype == null) {
        Logger.d("mhansen 条件不足")
        return
    }
    if (number.isNullOrEmpty()) {
        Logger.d("mhansen 条件不足")
        return
    }
    if (dname.isNullOrEmpty()) {
        Logger.d("mhansen 条件不足")
        return
    }
    when (val result = bleDeviceRepository.bindingDevice(bleDevice, dname, searchType, dtype, number)) {
        is ResponseResult.Error -> {
            _deviceBind.value =
                BaseViewModel.NetworkRequestUIState(
                    errorMsg = result.errorMsg
                )
        }

        is ResponseResult.Success -> {
            // On success the state carries result.msg, not a data payload.
            _deviceBind.value =
                BaseViewModel.NetworkRequestUIState(
                    success = result.msg
                )
        }
    }
}

fun reqBindingDeviceTask(
    bleDevice: BleDevice?,
    searchType: Int?,
    dtype: Int?,
    number: String?,
    dname: String?,
    vm: CommonGetViewModel
): suspend CoroutineScope.() -> Unit = {
    vm.reqBindingDevice(bleDevice, searchType, dtype, number, dname)
}
