/*
 * Loads an after-sales return record, its order and its courier tracking data, and can revoke the
 * return. Each public method runs inside launchOnUI, makes one ShopRepository call and wraps the
 * ResponseResult in a NetworkRequestUIState posted to its own LiveData. Success fills success,
 * while Error fills errorMsg. The four requests share no state, so they may be called in any
 * order.
 */
package com.qualavo.health.ui.shop.after

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.shop.ShopRepository
import com.qualavo.health.ui.shop.bean.OrderBean
import com.qualavo.health.ui.shop.bean.OrderData
import com.qualavo.health.ui.shop.bean.OrderReturnBean
import com.qualavo.health.ui.shop.bean.OrderReturnData
import com.google.gson.JsonObject

import javax.inject.Inject

class AfterSalesHandleViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : BaseViewModel() {

    /**
     * Each private MutableLiveData is written only by this class, and the screen observes it
     * through the read-only property below it.
     */
    private val _orderReturn = MutableLiveData<NetworkRequestUIState<OrderReturnData>>()
    val orderReturn: LiveData<NetworkRequestUIState<OrderReturnData>> get() = _orderReturn

    private val _revoke = MutableLiveData<NetworkRequestUIState<String>>()
    val revoke: LiveData<NetworkRequestUIState<String>> get() = _revoke

    private val _orderData = MutableLiveData<NetworkRequestUIState<OrderData>>()
    val orderData: LiveData<NetworkRequestUIState<OrderData>> get() = _orderData

    private val _expressInfo = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val expressInfo: LiveData<NetworkRequestUIState<JsonObject>> get() = _expressInfo

    fun getReturnOrderData(id: Int) {
        launchOnUI {

            var uiState: NetworkRequestUIState<OrderReturnData> = NetworkRequestUIState()

            val it = shopRepository.getOrderReturnById(id)
            when (it) {
                is ResponseResult.Success -> {
                    // Only the first list entry is used. A null body or empty list posts success =
                    // null rather than isEmpty, unlike getOrderData.
                    var data = it.data as OrderReturnBean?
                    uiState = NetworkRequestUIState(
                        success = data?.list?.getOrNull(0),
                    )
                    _orderReturn.value = uiState
                }
                is ResponseResult.Error -> {
                    uiState = NetworkRequestUIState(
                        errorMsg = it.errorMsg,
                    )
                    _orderReturn.value = uiState
                }
            }

        }
    }

    fun getOrderData(id: Int) {
        launchOnUI {
            var uiState: NetworkRequestUIState<OrderData> = NetworkRequestUIState()

            val it = shopRepository.getOrderDataById(id)
            when (it) {
                is ResponseResult.Success -> {
                    // A missing or empty list posts isEmpty = true and returns, so the non-null
                    // assertion below only ever sees a list with at least one entry.
                    if (it.data?.list.isNullOrEmpty()){
                        uiState = NetworkRequestUIState(isEmpty = true)
                        _orderData.value = uiState
                        return@launchOnUI
                    }
                    uiState = NetworkRequestUIState(
                        success = it.data?.list!![0],
                    )
                    _orderData.value = uiState
                }
                is ResponseResult.Error -> {
                    uiState = NetworkRequestUIState(
                        errorMsg = it.errorMsg,
                    )
                    _orderData.value = uiState
                }
            }

        }
    }

    fun revokeReturnOrder(orderNo: String?, status: Int?) {
        launchOnUI {
            // A null or empty order number, or a null status, returns without posting anything, so
            // observers of revoke get no callback at all.
            if (orderNo.isNullOrEmpty()) {
                return@launchOnUI
            }
            if (status == null) {
                return@launchOnUI
            }
            // map the order status to the type sent with the update
            val statusCode = when (status) {
                // Worked cases: status 6 becomes 1, status 3 becomes 2, and status 5 or any other
                // value becomes 0. The 0 is still sent in the update.
                1, 6 -> {
                    1
                }
                2, 3, 4 -> {
                    2
                }
                else -> {
                    0
                }
            }

            val it = shopRepository.updateOrderReturn(orderNo, statusCode)
            when (it) {
                is ResponseResult.Success -> {
                    // On success the UI state carries the response message, not a data payload.
                    val uiState: NetworkRequestUIState<String> = NetworkRequestUIState(
                        success = it.msg,
                    )
                    _revoke.value = uiState
                }
                is ResponseResult.Error -> {
                    val uiState: NetworkRequestUIState<String> = NetworkRequestUIState(
                        errorMsg = it.errorMsg,
                    )
                    _revoke.value = uiState
                }
            }
        }
    }

    fun getExpressInfo(orderNo: String?) {
        launchOnUI {
            // A null or empty order number skips the request and leaves expressInfo unchanged.
            if (orderNo.isNullOrEmpty()) {
                return@launchOnUI
            }
            val it = shopRepository.getExpressInfo(orderNo)
            when (it) {
                is ResponseResult.Success -> {
                    // The tracking data is passed on as a raw JsonObject, so parsing is left to
                    // the observer.
                    val uiState: NetworkRequestUIState<JsonObject> = NetworkRequestUIState(
                        success = it.data,
                    )
                    _expressInfo.value = uiState
                }
                is ResponseResult.Error -> {
                    val uiState: NetworkRequestUIState<JsonObject> = NetworkRequestUIState(
                        errorMsg = it.errorMsg,
                    )
                    _expressInfo.value = uiState
                }
            }
        }
    }
}
