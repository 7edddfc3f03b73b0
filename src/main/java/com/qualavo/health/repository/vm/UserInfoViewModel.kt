/*
 * Fetches user profiles, contact-binding results, verification results and callback data through
 * CommonGetRepository and publishes each outcome on its own LiveData as a NetworkRequestUIState
 * that carries either data or errorMsg. Every method does its work inside launchOnUI from
 * BaseViewModel. The current-user fetch also stores the profile through UserRepository and copies
 * several fields into DataStoreManager. The email and phone binding calls update the locally
 * stored UserEntity through the updateUserEntityBy helpers.
 */
package com.qualavo.health.repository.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.di.DataStoreManager
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.repository.UserRepository
import com.qualavo.health.room.entity.UserEntity
import com.qualavo.health.ui.mine.bean.CallBackBean
import com.orhanobut.logger.Logger

import javax.inject.Inject

class UserInfoViewModel @Inject constructor(
    val commonGetRepository: CommonGetRepository,
    private val userRepository: UserRepository,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel() {
    /**
     * Shared by getUserInfo_2 and getUserInfo, so observers of userInfo cannot tell which of the
     * two fetches produced a value.
     */
    private val _userInfo = MutableLiveData<NetworkRequestUIState<UserEntity>>()
    val userInfo: LiveData<NetworkRequestUIState<UserEntity>> = _userInfo
    /**
     * Public and reassignable, unlike the other states; it is written only by getUserEntity and
     * holds a plain entity with no error state.
     */
    var userEntity: MutableLiveData<UserEntity> = MutableLiveData()
    /**
     * Receives results from both the email and phone binding flows.
     */
    private val _bindUserInfo = MutableLiveData<NetworkRequestUIState<String>>()
    val bindUserInfo: LiveData<NetworkRequestUIState<String>> = _bindUserInfo
    private val _verifyCode = MutableLiveData<NetworkRequestUIState<String>>()
    val verifyCode: LiveData<NetworkRequestUIState<String>> = _verifyCode
    private val _callBack = MutableLiveData<NetworkRequestUIState<CallBackBean>>()
    val callBack: LiveData<NetworkRequestUIState<CallBackBean>> = _callBack

    fun getUserInfo_2() {
        launchOnUI {
            when (val result = commonGetRepository.getUserInfo()) {
                is ResponseResult.Error -> {
                    _userInfo.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    // Cache the fetched profile locally before publishing it
                    result.data?.let {
                        userRepository.insertUserInfo(it)
                        dataStoreManager.saveString("avatar", it.avatar.orEmpty())
                        dataStoreManager.saveString("mobile", it.mobile.orEmpty())
                        dataStoreManager.saveString("email", it.email.orEmpty())
                        dataStoreManager.saveString("nickname", it.nickname)
                        dataStoreManager.saveString("sid", it.sid)
                    }
                    // Published even when data is null, in which case nothing was cached above.
                    _userInfo.value = NetworkRequestUIState(
                        data = result.data
                    )
                }

                else -> {}
            }
        }
    }

    fun getUserInfo(id: Int?) {
        launchOnUI {
            // A null or 0 id returns before any request, so no state is published and observers
            // keep their last value.
            if (id == null || id == 0) return@launchOnUI
            when (val result = commonGetRepository.getUserInfoById(id)) {
                is ResponseResult.Error -> {
                    _userInfo.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    // Unlike getUserInfo_2, this result is only published and is never cached
                    // locally.
                    _userInfo.value = NetworkRequestUIState(
                        data = result.data
                    )
                }
            }
        }
    }

    fun getUserEntity(uid: String?) {
        launchOnUI {
            // uid may be null, and a lookup that finds nothing posts null to userEntity.
            userEntity.value = userRepository.selectByUserId(uid)
        }
    }

    fun updateUserInfoForEmail(account: String, code: String, uid: String) {
        launchOnUI {
            when (val result = commonGetRepository.updateEmailData(account, code)) {
                is ResponseResult.Error -> {
                    _bindUserInfo.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    _bindUserInfo.value = NetworkRequestUIState(
                        data = result.msg
                    )
                    // Runs after success is published and starts its own launchOnUI block, so
                    // observers may see success before the local email changes.
                    updateUserEntityByEmail(uid, account)
                }
            }
        }
    }

    fun updateUserInfoForPhone(
        account: String, code: String, uid: String,
        cname: String?, tel: String?
    ) {
        launchOnUI {
            // A missing cname or tel only logs and returns: no request is sent and bindUserInfo is
            // not updated.
            if (cname.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            if (tel.isNullOrEmpty()) {
                Logger.d("条件不足")
                return@launchOnUI
            }
            when (val result = commonGetRepository.updatePhoneData(account, code, cname, tel)) {
                is ResponseResult.Error -> {
                    _bindUserInfo.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    // The local update starts before success is published. It runs in its own
                    // launchOnUI block.
                    updateUserEntityByMobile(uid, account, cname, tel)
                    _bindUserInfo.value = NetworkRequestUIState(
                        data = result.msg
                    )
                }
            }
        }
    }

    fun updateUserEntityByMobile(uid: String, mobile: String, cname: String, tel: String) {
        launchOnUI {
            // If no row matches uid, the safe-call assignments below are skipped and the null
            // entity is still passed to updateUserEntity.
            val entity = userRepository.selectByUserId(uid)
            entity?.mobile = mobile
            entity?.country = cname
            entity?.tel = tel
            userRepository.updateUserEntity(entity = entity)
        }
    }

    fun updateUserEntityByEmail(uid: String, email: String) {
        launchOnUI {
            // Same lookup-then-update pattern as the mobile helper, but only email is changed.
            val entity = userRepository.selectByUserId(uid)
            entity?.email = email
            userRepository.updateUserEntity(entity = entity)
        }
    }

    /**
     * 验证绑定
     */
    fun verifyCode(account: String, code: String) {
        launchOnUI {
            when (val result = commonGetRepository.verifyCode(account, code)) {
                is ResponseResult.Error -> {
                    _verifyCode.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    // The response message is published, not a data payload.
                    _verifyCode.value = NetworkRequestUIState(
                        data = result.msg
                    )
                }
            }
        }
    }


    fun getCallBack_2() {
        launchOnUI {
            when (val result = commonGetRepository.getCallBack()) {
                is ResponseResult.Error -> {
                    _callBack.value = NetworkRequestUIState(
                        errorMsg = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    // Only the data payload is published here, not the message.
                    _callBack.value = NetworkRequestUIState(
                        data = result.data
                    )
                }
            }
        }
    }

}
