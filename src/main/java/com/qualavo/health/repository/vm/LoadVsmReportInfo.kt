/*
 * Requests the day report for the device with the given MAC and publishes either its list or the
 * error message in _vsmReport. vsmReportInfoTask defers the request until a caller runs the
 * returned suspend block.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.health.bean.VsmDayReportBean
import kotlinx.coroutines.CoroutineScope

private suspend fun CommonGetViewModel.loadVsmReportInfo(mac: String?) {
    // A null or empty MAC skips the request and leaves _vsmReport untouched.
    if (mac.isNullOrEmpty()) {
        return
    }
    when (val result = commonGetRepository.getVsmReportInfo(mac)) {
        is ResponseResult.Error -> {
            _vsmReport.value =
                BaseViewModel.NetworkRequestUIState(
                    errorMsg = result.errorMsg
                )
        }

        is ResponseResult.Success -> {
            // Only the list is kept; a null body yields success = null.
            val data = result.data as VsmDayReportBean?
            _vsmReport.value =
                BaseViewModel.NetworkRequestUIState(
                    success = data?.list
                )
        }
    }
}

fun vsmReportInfoTask(mac: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.loadVsmReportInfo(mac)
}
