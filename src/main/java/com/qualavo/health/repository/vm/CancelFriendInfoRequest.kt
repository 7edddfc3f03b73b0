/*
 * Deletes a family entry by numeric id and posts a fixed success text or the server error to
 * _cancelFriendInfo; cancelFriendInfoTask wraps the call as a suspend block that a caller can
 * launch.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.cancelFriendInfoRequest(fid: String?) {
    if (fid.isNullOrEmpty()) {
        return
    }
    val res = commonGetRepository.deleteFamilyInfo(fid.toInt())
    if (res is ResponseResult.Success) {
        // The success state carries a fixed message, not anything taken from the response.
        _cancelFriendInfo.value = BaseViewModel.NetworkRequestUIState(data = "删除成功")
    } else if (res is ResponseResult.Error) {
        _cancelFriendInfo.value = BaseViewModel.NetworkRequestUIState(errorMsg = res.errorMsg)
    }
}

fun cancelFriendInfoTask(fid: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.cancelFriendInfoRequest(fid)
}
