/*
 * Fetches device settings by MAC address and posts the first entry or the error to _dsetGet;
 * deviceSettingTask wraps the call as a suspend block that a caller can launch.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.getDeviceSettingRequest(mac: String?) {
    if (mac == null) {
        return
    }
    val res = bleDeviceRepository.getDeviceSetting(mac)
    if (res is ResponseResult.Success) {
        // A success with no entries posts nothing, so _dsetGet keeps whatever value it held
        // before.
        if (!res.data?.list.isNullOrEmpty()) {
            _dsetGet.value = BaseViewModel.NetworkRequestUIState(data = res.data?.list?.get(0))
        }
    } else if (res is ResponseResult.Error) {
        _dsetGet.value = BaseViewModel.NetworkRequestUIState(errorMsg = res.errorMsg)
    }
}

fun deviceSettingTask(mac: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.getDeviceSettingRequest(mac)
}
