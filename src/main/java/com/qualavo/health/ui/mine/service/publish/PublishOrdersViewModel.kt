/*
 * Backs a screen for publishing a service order. It loads service types and personal
 * authentication data as soon as it is created, then publishes new orders and assigns orders to
 * members when asked. Each public method starts a coroutine through launchOnUI, waits for one
 * repository call, and turns the ResponseResult into a NetworkRequestUIState that holds either
 * data or errorMessage. Results reach the UI only through the four read-only LiveData, each backed
 * by a private MutableLiveData that only this class writes.
 */
package com.qualavo.health.ui.mine.service.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.PublishOrderInfo
import com.qualavo.health.ui.mine.service.bean.ServiceTypeBean
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import javax.inject.Inject

class PublishOrdersViewModel @Inject constructor(private val peopleServiceRepository: PeopleServiceRepository) :
    BaseViewModel() {

    /**
     * Holds the JSON body returned when an order is published by createOrderInfo.
     */
    private val _addOrder = MutableLiveData<NetworkRequestUIState<JsonObject>>()
    val addOrder: LiveData<NetworkRequestUIState<JsonObject>>
        get() = _addOrder

    /**
     * On success this carries the server's msg text rather than a data payload, as orderAssign
     * shows.
     */
    private val _orderAssign = MutableLiveData<NetworkRequestUIState<String>>()

    val orderAssign: LiveData<NetworkRequestUIState<String>>
        get() = _orderAssign

    private val _serviceType = MutableLiveData<NetworkRequestUIState<ServiceTypeBean>>()
    val serviceType: LiveData<NetworkRequestUIState<ServiceTypeBean>>
        get() = _serviceType

    private val _personalAuth = MutableLiveData<NetworkRequestUIState<PersonalAuthData>>()
    val personalAuth: LiveData<NetworkRequestUIState<PersonalAuthData>>
        get() = _personalAuth

    /**
     * Both loads start when the object is created, so observers of serviceType and personalAuth
     * get a value without the screen calling anything. They are launched separately, so either one
     * may finish first.
     */
    init {
        getServiceRange()
        getAuthInfo()
    }

    /**
     * Can be called again to refresh, and each result replaces the previous personalAuth state
     * rather than merging with it.
     */
    fun getAuthInfo() {
        launchOnUI {
            val result = peopleServiceRepository.personalAuth()
            when (result) {
                is ResponseResult.Error -> {
                    _personalAuth.value = NetworkRequestUIState(
                        errorMessage = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    _personalAuth.value = NetworkRequestUIState(
                        data = result.data
                    )
                }

            }
        }
    }

    /**
     * Every call sends its own publish request, so repeated calls give separate requests, and each
     * result overwrites addOrder in turn.
     */
    fun createOrderInfo(data: PublishOrderInfo) {

        launchOnUI {
            val result = peopleServiceRepository.publishOrder(data)
            when (result) {
                is ResponseResult.Error -> {
                    _addOrder.value = NetworkRequestUIState(
                        errorMessage = result.errorMsg
                    )
                }

                is ResponseResult.Success -> {
                    _addOrder.value = NetworkRequestUIState(
                        data = result.data
                    )
                }
            }
        }
    }

    fun orderAssign(memberId: Int?, orderNo: String?) {
        launchOnUI {
            Logger.d("dev memberId = $memberId")
            Logger.d("dev orderNo = $orderNo")
            // Both values are logged before these checks. If either is null, the coroutine ends
            // with no request and nothing posted, so observers of orderAssign get no error state
            // for that case.
            memberId ?: return@launchOnUI
            orderNo ?: return@launchOnUI
            val result = peopleServiceRepository.orderAssign(memberId, orderNo)
            when (result) {
                is ResponseResult.Success -> {
                    _orderAssign.value = NetworkRequestUIState(
                        data = result.msg
                    )
                }

                is ResponseResult.Error -> {
                    _orderAssign.value = NetworkRequestUIState(
                        errorMessage = result.errorMsg
                    )
                }
            }
        }
    }

    /**
     * Fetches service types through serviceType() and publishes them, or the error message, to
     * serviceType.
     */
    fun getServiceRange() {
        launchOnUI {
            val result = peopleServiceRepository.serviceType()
            when (result) {
                is ResponseResult.Success -> {
                    _serviceType.value = NetworkRequestUIState(
                        data = result.data
                    )
                }

                is ResponseResult.Error -> {
                    _serviceType.value = NetworkRequestUIState(
                        errorMessage = result.errorMsg
                    )
                }
            }
        }
    }

}
