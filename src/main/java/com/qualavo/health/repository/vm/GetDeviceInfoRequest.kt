/*
 * Looks up device info by MAC address and posts the first list entry, an empty-data flag or the
 * error to _deviceInfo; deviceInfoTask wraps the call as a suspend block that a caller can launch.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.getDeviceInfoRequest(mac: String?) {
    if (mac.isNullOrEmpty()) {
        return
    }
    var res = bleDeviceRepository.selectDeviceByMac(mac)
    if (res is ResponseResult.Success) {
        // A missing body and an empty list are both reported as isNullData, so observers can tell
        // a lookup with no match apart from a failed request.
        if (res.data == null || res.data?.list.isNullOrEmpty()) {
            _deviceInfo.value =
                BaseViewModel.NetworkRequestUIState(isNullData = true)
        } else {
            _deviceInfo.value = BaseViewModel.NetworkRequestUIState(data = res.data?.list?.get(0))
        }
        Logger.d("jdoe getDeviceInfo = ${res.data}")
    } else if (res is ResponseResult.Error) {
        _deviceInfo.value = BaseViewModel.NetworkRequestUIState(errorMsg = res.errorMsg)
    }
}

fun deviceInfoTask(mac: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.getDeviceInfoRequest(mac)
}
