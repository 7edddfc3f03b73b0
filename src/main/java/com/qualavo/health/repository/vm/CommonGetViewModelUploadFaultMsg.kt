package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import com.qualavo.health.repository.vm.uploadFaultMsg as uploadFaultMsgRequest

/**
 * A null or empty msg returns before any logging or upload.
 */
internal suspend fun CommonGetViewModel.uploadFaultMsg(msg: String?, code: String) {
    when {
        msg.isNullOrEmpty() -> return
        else -> {
            Logger.d("devlog code = $code")
            Logger.d("devlog msg = $msg")
            Logger.d("devlog uploadFaultMsg = ${deviceInfo.value}")
            val uploadUiState = deviceInfo.value
            // Nothing is uploaded until the device info has been loaded
            val result = uploadUiState?.isSuccess?.let { deviceInfoDes ->
                bleDeviceRepository.uploadFaultMsg(deviceInfoDes, msg, code)
            }
            // The result is null when the device info has not loaded, and that falls to the else
            // branch, so _netWorkStatus keeps its last value.
            when (result) {
                is ResponseResult.Success -> {
                    _netWorkStatus.value = BaseViewModel.NetworkRequestUIState(isSuccess = "请求成功")
                }
                is ResponseResult.Error -> {
                    _netWorkStatus.value = BaseViewModel.NetworkRequestUIState(isError = result.errorMsg)
                }
                else -> Unit
            }
        }
    }
}

/**
 * The view model's own uploadFaultMsg(code, msg) has the same name, so this file's version is
 * called through its import alias.
 */
fun uploadFaultMsgTask(msg: String?, code: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.uploadFaultMsgRequest(msg, code!!)
}
