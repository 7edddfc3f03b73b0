/*
 * Loads the stored user for an id into _userEntity; a null id does nothing, and localUserInfoTask
 * wraps the call as a launchable suspend block.
 */
package com.qualavo.health.repository.vm

import kotlinx.coroutines.CoroutineScope

suspend fun CommonGetViewModel.getLocalUserInfoRequest(uid: String?) {
    if (uid == null) {
        return
    }
    _userEntity.value = userRepository.selectByUserId(uid)
}

fun localUserInfoTask(uid: String?, vm: CommonGetViewModel): suspend CoroutineScope.() -> Unit = {
    vm.getLocalUserInfoRequest(uid)
}
