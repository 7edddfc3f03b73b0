/*
 * Requests express info for an id from CommonGetRepository and publishes each outcome as a
 * NetworkRequestUIState through the read-only express LiveData, with the error message on failure
 * and the data on success.
 */
package com.qualavo.health.ui.shop.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.CommonGetRepository
import com.qualavo.health.ui.shop.bean.ExpressBean

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckLogisticsViewModel @Inject constructor(
    private val commonGetRepository: CommonGetRepository
) : BaseViewModel() {
    private var _express = MutableLiveData<NetworkRequestUIState<ExpressBean>>()

    val express: LiveData<NetworkRequestUIState<ExpressBean>>
        get() = _express

    fun getExpressInfo(id: Int) {
        launchOnUI {
            // Both ResponseResult branches are handled, and each call replaces the previous value
            // outright, so an error state carries no data and a success state carries no error
            // message.
            when (val result = commonGetRepository.getExpressInfo(id)) {
                is ResponseResult.Error -> {
                    _express.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    _express.value = NetworkRequestUIState(data = result.data)
                }
            }
        }
    }
}
