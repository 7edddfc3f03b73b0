package com.qualavo.health.repository.vm

suspend fun CommonGetViewModel.getLocalUserInfoRequest(uid: String?) {
    // Only null is rejected. An empty uid still reaches the lookup.
    if (uid == null) {
        return
    }
    _userEntity.value = userRepository.selectByUserId(uid)
}
