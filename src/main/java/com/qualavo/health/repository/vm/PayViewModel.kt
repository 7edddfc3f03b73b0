/*
 * Drives payment screens by calling PayRepository inside launchOnUI blocks and publishing each
 * outcome as a NetworkRequestUIState on LiveData. Both createPay overloads and createServicePay
 * write to the same createPay stream. callbackPay and callbackSPay share the callback stream, and
 * getPayInfo has a stream of its own. Each request method first checks its string arguments; if
 * one is null or empty it returns without publishing anything. Success and error results then land
 * in the data slot or the error slot of the published state.
 */
package com.qualavo.health.repository.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.repository.PayRepository
import com.qualavo.health.ui.mine.vip.bean.PayData
import com.qualavo.health.ui.mine.vip.bean.PayOrderBean
import com.qualavo.health.ui.mine.vip.bean.PayOrderData
import com.qualavo.health.ui.shop.bean.OrderLoadData
import com.orhanobut.logger.Logger
import javax.inject.Inject

class PayViewModel @Inject constructor(private val payRepository: PayRepository) : BaseViewModel() {

    /**
     * Shared by three create methods, so an observer sees the latest result of whichever ran last
     * and cannot tell from the value which call produced it.
     */
    private val _createPay: MutableLiveData<NetworkRequestUIState<PayData>> = MutableLiveData()
    val createPay: LiveData<NetworkRequestUIState<PayData>>
        get() = _createPay

    private val _getPayInfo: MutableLiveData<NetworkRequestUIState<PayOrderData>> =
        MutableLiveData()
    val getPayInfo: LiveData<NetworkRequestUIState<PayOrderData>>
        get() = _getPayInfo

    /**
     * Carries the server's message string rather than a payload, for both callback methods.
     */
    private val _callback: MutableLiveData<NetworkRequestUIState<String>> = MutableLiveData()
    val callback: LiveData<NetworkRequestUIState<String>>
        get() = _callback


    /**
     * Returning early on a null or empty source sends no state, so an observer waiting on
     * createPay receives nothing for that call.
     */
    fun createPay(price: Float, source: String? , ptype: Int) {
        launchOnUI {
            if (source.isNullOrEmpty())
                return@launchOnUI
            Logger.d("jdoe createPay source = $source")
            var result = payRepository.createPay(price, source , ptype)
            when (result) {
                is ResponseResult.Success -> {
                    _createPay.value = NetworkRequestUIState(false, result.data, null)
                }
                is ResponseResult.Error -> {
                    _createPay.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }

    /**
     * Same flow as the price-based overload, except the repository receives the list of orders
     * instead of a price.
     */
    fun createPay(source: String? , ptype: Int , orders: ArrayList<OrderLoadData>) {
        launchOnUI {
            if (source.isNullOrEmpty())
                return@launchOnUI
            var result = payRepository.createPay(source , ptype , orders)
            when (result) {
                is ResponseResult.Success -> {
                    _createPay.value = NetworkRequestUIState(false, result.data, null)
                }
                is ResponseResult.Error -> {
                    _createPay.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }

    /**
     * Both source and payno must be non-empty before any request is made.
     */
    fun getPayInfo(source: String? , payno: String?) {
        launchOnUI {
            if (source.isNullOrEmpty())
                return@launchOnUI
            if (payno.isNullOrEmpty())
                return@launchOnUI
            var result = payRepository.getPayInfo(source, payno)
            // On success with a null or empty list nothing is published, so the stream keeps
            // whatever value it held before.
            when (result) {
                is ResponseResult.Success -> {
                    // Only the first order of the result is published
                    if (!(result.data as PayOrderBean?)?.list.isNullOrEmpty())
                        _getPayInfo.value = NetworkRequestUIState(false, result.data.list!![0] , null)
                }
                is ResponseResult.Error -> {
                    _getPayInfo.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }

    fun callbackPay(payno: String?) {
        launchOnUI {
            if (payno.isNullOrEmpty())
                return@launchOnUI
            var result = payRepository.callbackPay(payno)
            when (result) {
                is ResponseResult.Success -> {
                    // Success publishes result.msg rather than result.data, so the observer gets a
                    // text message.
                    _callback.value = NetworkRequestUIState(false, result.msg, null)
                }
                is ResponseResult.Error -> {
                    _callback.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }

    /**
     * Unlike source, orderNo is not checked and may reach the repository as null.
     */
    fun createServicePay(price: Float, source: String? , ptype: Int , orderNo: String?) {
        launchOnUI {
            if (source.isNullOrEmpty())
                return@launchOnUI
            var result = payRepository.createServicePay(price, source , ptype , orderNo)
            when (result) {
                is ResponseResult.Success -> {
                    _createPay.value = NetworkRequestUIState(false, result.data, null)
                }
                is ResponseResult.Error -> {
                    _createPay.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }

    fun callbackSPay(payno: String?) {
        launchOnUI {
            if (payno.isNullOrEmpty())
                return@launchOnUI
            // This is the only method that publishes an interim state before the request, with
            // true as the first argument and no data or error, which the success or error state
            // then replaces.
            _callback.value = NetworkRequestUIState(true, null, null)
            var result = payRepository.callbackSPay(payno)
            when (result) {
                is ResponseResult.Success -> {
                    _callback.value = NetworkRequestUIState(false, result.msg, null)
                }
                is ResponseResult.Error -> {
                    _callback.value = NetworkRequestUIState(false, null, result.errorMsg)
                }
            }
        }
    }

}
