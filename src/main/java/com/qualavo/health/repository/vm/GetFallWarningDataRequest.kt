/*
 * Fetches fall warning records for a device and posts the whole list or the error to
 * _fallWarningInfo; fallWarningDataTask wraps the call as a suspend block that a caller can
 * launch.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.getFallWarningDataRequest(device: String?) {
    if (device.isNullOrEmpty()) {
        return
    }
    val res = commonGetRepository.getFallWarningInfo(device)
    if (res is ResponseResult.Success) {
        // The list is posted whole, and it is null if the response carried no data.
        _fallWarningInfo.value = BaseViewModel.NetworkRequestUIState(data = res.data?.list)
    } else if (res is ResponseResult.Error) {
        _fallWarningInfo.value = BaseViewModel.NetworkRequestUIState(errorMsg = res.errorMsg)
    }
}

fun fallWarningDataTask(device: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.getFallWarningDataRequest(device)
}
