/*
 * Submits a return order through ShopRepository with status 1. The result is published on
 * addReturn: the response message string on success, or the error message on failure.
 */
package com.qualavo.health.ui.shop.after

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.RefundData

import javax.inject.Inject

class RefundViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    private val _addReturn = MutableLiveData<NetworkRequestUIState<String>>()
    val addReturn: LiveData<NetworkRequestUIState<String>> = _addReturn

    /**
     * The parameter is non-null, so, unlike RefundAndReturnsViewModel, this method needs no null
     * guard.
     */
    fun addReturnOrder(refundData: RefundData) {
        launchOnUI {
            when (val response = shopRepository.addOrderReturn(refundData, status = 1)) {
                is ResponseResult.Success -> _addReturn.value = NetworkRequestUIState(data = response.msg)
                is ResponseResult.Error -> _addReturn.value = NetworkRequestUIState(error = response.errorMsg)
            }
        }
    }
}
