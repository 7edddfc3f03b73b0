/*
 * Loads the warning records for one device through getWarningInfo and stores the list or the error
 * message in _warningInfo. The flow matches the unhandled-warning loader but uses a different
 * repository call and state.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.device.bean.WarnBean
import kotlinx.coroutines.CoroutineScope

private suspend fun CommonGetViewModel.loadWarningData(device: String?) {
    // No request and no state update for a null or empty device id.
    if (device.isNullOrEmpty()) {
        return
    }
    when (val result = commonGetRepository.getWarningInfo(device)) {
        is ResponseResult.Success -> {
            val data = result.data as WarnBean?
            _warningInfo.value =
                BaseViewModel.NetworkRequestUIState(
                    success = data?.list
                )
        }

        is ResponseResult.Error -> {
            _warningInfo.value =
                BaseViewModel.NetworkRequestUIState(
                    errorMsg = result.errorMsg
                )
        }
    }
}

fun warningDataTask(device: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.loadWarningData(device)
}
