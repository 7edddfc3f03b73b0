/*
 * Loads a service order, the receiving record for an order, and a member's auth data through
 * PeopleServiceRepository, and publishes each outcome on its own LiveData as a
 * NetworkRequestUIState. Each public method starts work through launchOnUI and calls one
 * repository method. It posts the error message on Error and the returned data on Success. The
 * three streams share no state and may be requested in any order. Only this class writes the
 * private mutable holders, and observers read the public LiveData views.
 */
package com.qualavo.health.ui.mine.service.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualavo.health.app.BaseViewModel
import com.qualavo.health.http.bean.ResponseResult
import com.qualavo.health.ui.mine.service.PeopleServiceRepository
import com.qualavo.health.ui.mine.service.bean.PersonalAuthData
import com.qualavo.health.ui.mine.service.bean.ReceiveOrderBean
import com.qualavo.health.ui.mine.service.bean.ServiceOrderBean
import javax.inject.Inject

class PublishOrderDesViewModel @Inject constructor(private val serviceRepository: PeopleServiceRepository) :
    BaseViewModel() {
    /**
     * Written only by getOrderInfo, and read by observers through order.
     */
    private val _order = MutableLiveData<NetworkRequestUIState<ServiceOrderBean>>()
    val order: LiveData<NetworkRequestUIState<ServiceOrderBean>>
        get() = _order

    private val _receivedOrder = MutableLiveData<NetworkRequestUIState<ReceiveOrderBean?>>()
    val receivedOrder: LiveData<NetworkRequestUIState<ReceiveOrderBean?>>
    get() = _receivedOrder

    private val _authInfo = MutableLiveData<NetworkRequestUIState<PersonalAuthData?>>()
    val authInfo:LiveData<NetworkRequestUIState<PersonalAuthData?>>
    get() = _authInfo

    fun getOrderInfo(orderNo:String?) {
        launchOnUI {
            // A null or empty order number returns before any request, so observers keep whatever
            // value they last saw.
            if (orderNo.isNullOrEmpty()) return@launchOnUI
            val result = serviceRepository.searchServiceByOrdNo(orderNo)
            if (result is ResponseResult.Error) {
                _order.value = NetworkRequestUIState(
                    false, null, result.errorMsg
                )
            } else if (result is ResponseResult.Success) {
                val success = result
                // Only an existing but empty list counts as "no data"
                _order.value = (success.data?.list?.isEmpty() == true).let { isEmpty ->
                    if (isEmpty) {
                        // For example, data whose list has size 0 posts this state with no data
                        // and the fourth argument true. A null data or a null list skips this
                        // branch and posts success.data as it is.
                        NetworkRequestUIState(
                            false,
                            null,
                            null,
                            true
                        )
                    } else {
                        NetworkRequestUIState(
                            false,
                            success.data
                        )
                    }
                }

            }

        }

    }

    fun getReceivedOrder(orderNo:String?) {
        launchOnUI {
            if (orderNo.isNullOrEmpty()) return@launchOnUI
            val result = serviceRepository.receivingOrdersByOrderNo(orderNo)
            if (result is ResponseResult.Error) {
                _receivedOrder.value = NetworkRequestUIState(
                    false, null, result.errorMsg
                )
            } else if (result is ResponseResult.Success) {
                val success = result as ResponseResult.Success<ReceiveOrderBean?>
                // The Success data is forwarded unchanged, even when it is null.
                _receivedOrder.value = NetworkRequestUIState(
                    false, success.data
                )
            }

        }

    }

    /**
     * The member value is sent as given, with no range or empty check.
     */
    fun getMemberInfo(member:Int) {
        launchOnUI {
            val result = serviceRepository.searchServerByMember(member)
            if (result is ResponseResult.Success) {
                with(result.data?.list) {
                    // On Success with a null or empty list nothing is posted, so authInfo keeps
                    // its earlier value. Otherwise only the first entry is used: a list of three
                    // posts entry 0.
                    if (!isNullOrEmpty()) {
                        _authInfo.value = NetworkRequestUIState(
                            false,
                            result.data!!.list!![0]
                        )
                    }
                }
            } else if (result is ResponseResult.Error) {
                _authInfo.value = NetworkRequestUIState(
                    false, null, result.errorMsg
                )
            }

        }

    }

}
