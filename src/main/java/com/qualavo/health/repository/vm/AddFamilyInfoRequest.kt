/*
 * Asks the repository to add a family entry for a numeric user id with fixed rule values, then
 * posts the server message or the error to _addFamily; addFamilyInfoTask wraps the call as a
 * suspend block that a caller can launch.
 */
package com.qualavo.health.repository.vm

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.bean.RuleBean
import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.addFamilyInfoRequest(uid: String?) {
    // A null or empty id returns early and leaves _addFamily unchanged.
    if (uid.isNullOrEmpty()) {
        return
    }
    val res = commonGetRepository.addFamilyInfo(
        uid.toInt(),
        RuleBean(
            1,
            1,
            1,
            1,
            1,
            139,
            90,
            89,
            60,
            6.1f,
            3.96f,
            37.1f,
            36.0f
        )
    )
    if (res is ResponseResult.Success) {
        _addFamily.value = BaseViewModel.NetworkRequestUIState(data = res.msg)
    } else if (res is ResponseResult.Error) {
        _addFamily.value = BaseViewModel.NetworkRequestUIState(errorMsg = res.errorMsg)
    }
}

fun addFamilyInfoTask(uid: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.addFamilyInfoRequest(uid)
}
