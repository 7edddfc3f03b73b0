/*
 * Loads paged lists of published and received service orders, and sends order-status updates,
 * through PeopleServiceRepository. Each outcome is posted as a NetworkRequestUIState to one of
 * three LiveData streams. Each public method starts one request inside launchOnUI and writes one
 * state value when the repository returns, so callers observe the matching LiveData rather than
 * reading a return value.
 */
package com.qualavo.health.ui.mine.service.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceOrderBean

import javax.inject.Inject

class CommonOrderViewModel @Inject constructor(
    private val serviceRepository: PeopleServiceRepository
) : BaseViewModel() {

    /**
     * Each stream is a private mutable holder behind a read-only LiveData view, so only this view
     * model posts states to it.
     */
    private val _publishOrder = MutableLiveData<NetworkRequestUIState<ServiceOrderBean>>()
    val publishOrder: LiveData<NetworkRequestUIState<ServiceOrderBean>>
        get() = _publishOrder

    private val _receiveOrder = MutableLiveData<NetworkRequestUIState<ReceiveOrderBean>>()
    val receiveOrder: LiveData<NetworkRequestUIState<ReceiveOrderBean>>
        get() = _receiveOrder

    private val _orderProcess = MutableLiveData<NetworkRequestUIState<String>>()
    val orderProcess: LiveData<NetworkRequestUIState<String>>
        get() = _orderProcess

    fun getPublishOrderInfo(pageNum: Int) {
        launchOnUI {
            when (val result = serviceRepository.getPublishOrders(pageNum) ){
                is ResponseResult.Error -> {
                    _publishOrder.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    // Only a non-null list with zero items counts as empty. If data or its list is
                    // null, the comparison with true fails and the else branch posts data as it
                    // is, possibly null.
                    if (result.data?.list?.isEmpty() == true){
                        _publishOrder.value = NetworkRequestUIState(isEmpty = true)
                    }else{
                        _publishOrder.value = NetworkRequestUIState(data = result.data)
                    }
                }
            }
        }
    }

    fun getReceiveOrderInfo(pageNum: Int) {
        launchOnUI {
            when (val result = serviceRepository.receivingOrders(pageNum) ){
                is ResponseResult.Error -> {
                    _receiveOrder.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    // The empty rule matches the published list: a null list falls through to the
                    // data branch.
                    if (result.data?.list?.isEmpty() == true){
                        _receiveOrder.value = NetworkRequestUIState(isEmpty = true)
                    }else{
                        _receiveOrder.value = NetworkRequestUIState(data = result.data)
                    }
                }
            }
        }
    }

    fun updateOrderProcess(ordno: String, status: Int, code: String?) {
        launchOnUI {
            when (val result = serviceRepository.orderProcess(ordno, status, code) ){
                is ResponseResult.Error -> {
                    _orderProcess.value = NetworkRequestUIState(errorMsg = result.errorMsg)
                }
                is ResponseResult.Success -> {
                    // The success state carries the response message text rather than a payload,
                    // which is why the stream is typed as String.
                    _orderProcess.value = NetworkRequestUIState(data = result.msg)
                }
            }
        }
    }

}
