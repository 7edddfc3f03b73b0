/*
 * Fetches the unhandled warnings for one device from commonGetRepository and publishes the list or
 * the error message in _unhandleWarningInfo as a NetworkRequestUIState. unHandleWarningInfoTask
 * defers this until the returned suspend block runs.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.device.bean.WarnBean
import kotlinx.coroutines.CoroutineScope

private suspend fun CommonGetViewModel.loadUnHandleWarningInfo(device: String?) {
    // A null or empty device id sends no request and leaves the state unchanged.
    if (device.isNullOrEmpty()) {
        return
    }
    when (val result = commonGetRepository.getUnHandleWarningInfo(device)) {
        is ResponseResult.Success -> {
            // A null body gives a state whose success is null, not an error.
            val data = result.data as WarnBean?
            _unhandleWarningInfo.value =
                BaseViewModel.NetworkRequestUIState(
                    success = data?.list
                )
        }

        is ResponseResult.Error -> {
            _unhandleWarningInfo.value =
                BaseViewModel.NetworkRequestUIState(
                    errorMsg = result.errorMsg
                )
        }
    }
}

fun unHandleWarningInfoTask(device: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.loadUnHandleWarningInfo(device)
}
