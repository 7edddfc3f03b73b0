/*
 * Holds the phone and email shown on the account security screen and runs the logoff request
 * through LoginRepository, exposing the outcome as read-only LiveData.
 */
package com.qualavo.health.ui.mine.setting.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.login.LoginRepository
import javax.inject.Inject

class AccountSafeViewModel @Inject constructor(private val loginRepository: LoginRepository) : BaseViewModel() {
    var phone = MutableLiveData<String>()

    var email = MutableLiveData<String>()

    /**
     * Kept private and mutable so that only logOff posts to it, while observers read it through
     * logoff.
     */
    private var _logoff: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()

    val logoff: LiveData<NetworkRequestUIState<String>> get() = _logoff

    fun logOff() {
        launchOnUI {
            // On success, the response msg becomes isSuccess. On error, errorMsg becomes isError,
            // and the other field is left unset.
            when (val result = loginRepository.logoff()) {
                is ResponseResult.Success -> {
                    _logoff.value = NetworkRequestUIState(isSuccess = result.msg)
                }
                is ResponseResult.Error ->  {
                    _logoff.value = NetworkRequestUIState(isError = result.errorMsg)
                }
            }
        }
    }
}
