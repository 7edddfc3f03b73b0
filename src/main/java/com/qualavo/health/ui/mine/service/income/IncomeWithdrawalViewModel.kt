/*
 * Runs two repository requests and publishes each outcome as a NetworkRequestUIState through
 * LiveData: fetching personal auth data and submitting a withdrawal. Each public method runs its
 * request inside launchOnUI and turns ResponseResult.Success or Error into a new state on its own
 * private MutableLiveData. Observers read that state only through the read-only getters. The two
 * flows share no state and can be called in any order.
 */
package com.qualavo.health.ui.mine.service.income

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData

import javax.inject.Inject

class IncomeWithdrawalViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    private val _personalAuth: MutableLiveData<NetworkRequestUIState<PersonalAuthData>> =
        MutableLiveData()
    private val _applyWithdrawal: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()

    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>> get() = _personalAuth
    val applyWithdrawal: LiveData<NetworkRequestUIState<String>> get() = _applyWithdrawal

    /**
     * Unlike applyWithdrawal, no loading state is emitted first, so observers only see the final
     * result.
     */
    fun getAuthInfo() {
        launchOnUI {
            val response = serviceRepository.personalAuth()
            // A result that is neither Error nor Success leaves the previous state unchanged.
            if (response is ResponseResult.Error) {
                _personalAuth.value =
                    NetworkRequestUIState(error = response.errorMsg)
            } else if (response is ResponseResult.Success) {
                _personalAuth.value = NetworkRequestUIState(resultData = response.data)
            }
        }
    }

    fun applyWithdrawal(
        name: String,
        account: String,
        source: String,
        amount: Float
    ) {
        launchOnUI {
            // Loading is posted before the request starts and stays visible unless the response is
            // Success or Error.
            _applyWithdrawal.value = NetworkRequestUIState(isLoading = true)
            val response = serviceRepository.addWithdrawal(name, account, source, amount)
            if (response is ResponseResult.Success) {
                // On success the response message, not a data payload, becomes resultData.
                _applyWithdrawal.value = NetworkRequestUIState(resultData = response.msg)
            } else if (response is ResponseResult.Error) {
                _applyWithdrawal.value = NetworkRequestUIState(error = response.errorMsg)
            }
        }
    }


}
