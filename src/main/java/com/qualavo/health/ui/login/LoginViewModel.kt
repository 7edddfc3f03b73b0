/*
 * Holds the login form state and runs three network actions: sending a verification code, logging
 * in, and loading the area list. The view writes the form fields into MutableLiveData. Each action
 * runs inside launchOnUI and awaits a repository result. It then maps Error or Success onto a
 * NetworkRequestUIState, posted to a private MutableLiveData that is exposed only as read-only
 * LiveData.
 */
package com.qualavo.health.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.login.bean.LoginInfo
import com.qualavo.health.ui.login.bean.SortBean
import com.qualavo.health.utils.MatchUtil
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository, private val commonGetRepository: CommonGetRepository) :
    BaseViewModel() {

    var account: MutableLiveData<String> = MutableLiveData()//用户账号

    var code: MutableLiveData<String> = MutableLiveData()//验证码

    var areaCode: MutableLiveData<String> = MutableLiveData("+86")//区域码

    /**
     * Holds the same code as areaCode but without the plus sign, e.g. "852" here and "+852" there;
     * login sends this bare form.
     */
    var _areaCode: MutableLiveData<String> = MutableLiveData("86")//区域码 请求时使用

    var countryName: String = "中国/China"//国家


    /**
     * LiveData
     */
    private val _sendCode = MutableLiveData<BaseViewModel.NetworkRequestUIState<String>>()
    val sendCode: LiveData<BaseViewModel.NetworkRequestUIState<String>>
        get() = _sendCode

    private val _loginUIState = MutableLiveData<BaseViewModel.NetworkRequestUIState<LoginInfo>>()
    val loginUIState: LiveData<BaseViewModel.NetworkRequestUIState<LoginInfo>>
        get() = _loginUIState

    private val _area = MutableLiveData<BaseViewModel.NetworkRequestUIState<SortBean>>()
    val area: LiveData<BaseViewModel.NetworkRequestUIState<SortBean>>
        get() = _area

    /**
     * Changing the area through this method keeps both code LiveData and countryName in step.
     * countryName is a plain String and is passed to the login request.
     */
    fun setAreaCode(code: String, name: String) {
        _areaCode.value = code
        areaCode.value = "+$code"
        countryName = name
    }

    /**
     * Anything MatchUtil does not accept as an email is treated as a phone number, which is sent
     * with the plus-prefixed areaCode. The non-null assertions throw if account or areaCode is
     * unset.
     */
    fun sendCode() = launchOnUI {
        val result = if (!MatchUtil.getEmailMatch(account.value))
            loginRepository.sendPhoneCode(
                account.value!!, areaCode.value!!
            ) else loginRepository.sendEmailCode(account.value!!)
        when (result) {
            is ResponseResult.Error -> {
                _sendCode.value = NetworkRequestUIState(false, errMsg = result.errorMsg)
            }
            is ResponseResult.Success -> {
                _sendCode.value = NetworkRequestUIState(false, result.msg)
            }
        }
    }

    /**
     * Behaves like the overload above, except the caller picks the email or phone channel instead
     * of matching the account text.
     */
    fun sendCode(isBindEmail: Boolean) = launchOnUI {
        val result = if (!isBindEmail)
            loginRepository.sendPhoneCode(
                account.value!!, areaCode.value!!
            ) else loginRepository.sendEmailCode(account.value!!)
        when (result) {
            is ResponseResult.Error -> {
                _sendCode.value = NetworkRequestUIState(false, errMsg = result.errorMsg)
            }
            is ResponseResult.Success -> {
                _sendCode.value = NetworkRequestUIState(false, result.msg)
            }
        }
    }

    fun login() = launchOnUI {
        // A missing field ends the coroutine without posting any state, so loginUIState observers
        // get no update.
        if (account.value.isNullOrEmpty()) return@launchOnUI
        if (code.value.isNullOrEmpty()) return@launchOnUI
        if (_areaCode.value.isNullOrEmpty()) return@launchOnUI
        val result = loginRepository.login(
            account.value!!,
            code.value!!,
            _areaCode.value!!,
            countryName
        )
        when (result) {
            is ResponseResult.Error -> {
                _loginUIState.value = NetworkRequestUIState(false, errMsg = result.errorMsg)
            }
            is ResponseResult.Success -> {
                _loginUIState.value = NetworkRequestUIState(false, result.data)
            }
        }
    }

    /**
     * Both the server error message and the SortBean data reach observers through area.
     */
    fun getAreasFromServer() = launchOnUI {
        val result = commonGetRepository.getArea()
        when (result) {
            is ResponseResult.Error -> {
                _area.value = NetworkRequestUIState(false, errMsg = result.errorMsg)
            }
            is ResponseResult.Success -> {
                _area.value = NetworkRequestUIState(false, result.data)
            }
        }
    }

}
