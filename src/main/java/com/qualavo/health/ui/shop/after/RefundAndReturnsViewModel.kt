/*
 * Backs a return-and-refund screen. Each public method starts a coroutine through launchOnUI,
 * makes one ShopRepository request and publishes the outcome to its own LiveData. The value is a
 * NetworkRequestUIState that carries either data or an error message. The three requests are
 * independent and share no state beyond the repository.
 */
package com.qualavo.health.ui.shop.after

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.AddressData
import com.qualavo.health.ui.shop.bean.RefundData
import com.qualavo.health.ui.shop.bean.ReserExpressBean
import com.google.gson.JsonObject

import javax.inject.Inject

class RefundAndReturnsViewModel @Inject constructor(
        private val shopRepository: ShopRepository
) : BaseViewModel() {
    private val _addReturn = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val addReturn: LiveData<NetworkRequestUIState<JsonObject>> = _addReturn

    private val _addressInfo = MutableLiveData<NetworkRequestUIState<ArrayList<AddressData>>>()
    val addressInfo: LiveData<NetworkRequestUIState<ArrayList<AddressData>>> = _addressInfo

    private val _reserExpress = MutableLiveData<NetworkRequestUIState<String>>()
    val reserExpress: LiveData<NetworkRequestUIState<String>> = _reserExpress

    fun addReturnOrder(refundData: RefundData?) {
        launchOnUI {
            // A null refundData ends the coroutine before any request, so addReturn gets no new
            // value at all.
            refundData ?: return@launchOnUI
            // Status 2 is passed here, while RefundViewModel passes 1 to the same repository call.
            // On success the response data is published as a JsonObject.
            when (val response = shopRepository.addOrderReturn(refundData, status = 2)) {
                is ResponseResult.Success -> _addReturn.value = NetworkRequestUIState(data = response.data)
                is ResponseResult.Error -> _addReturn.value = NetworkRequestUIState(error = response.errorMsg)
            }
        }
    }

    fun getAddressInfo(id: Int) {
        launchOnUI {
            // On success only the list inside the response data is published, and it is null when
            // the response data is null.
            when (val response = shopRepository.getAddressData(id)) {
                is ResponseResult.Success -> _addressInfo.value = NetworkRequestUIState(data = response.data?.list)
                is ResponseResult.Error -> _addressInfo.value = NetworkRequestUIState(error = response.errorMsg)
            }
        }
    }

    fun reserExpress(data: ReserExpressBean?) {
        launchOnUI {
            // A null argument skips the request, and reserExpress is left unchanged.
            data ?: return@launchOnUI
            // On success the response message string is published rather than its data.
            when (val response = shopRepository.reserExpress(data)) {
                is ResponseResult.Success -> _reserExpress.value = NetworkRequestUIState(data = response.msg)
                is ResponseResult.Error -> _reserExpress.value = NetworkRequestUIState(error = response.errorMsg)
            }
        }
    }
}
